// Stand-in for Braintree v5 PayPal (com.braintreepayments.api:paypal 5.x; only 4.x is served): the client, launcher,
// request and result types the tree calls. No Braintree gateway is reached and no PayPal page is opened: the auth
// request is ready at once, its launch opens nothing, and the return to the app carries no result, so the flow ends
// as a user who cancelled it. The tree's calls carry no authorization (none is in the tree), so the client takes none.
package com.braintreepayments.api.paypal

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.activity.ComponentActivity

class PayPalVaultRequest(val hasUserLocationConsent: Boolean, var displayName: String? = null)

class PayPalAccountNonce(val string: String)

sealed class PayPalPaymentAuthRequest {
    class ReadyToLaunch(val request: PayPalVaultRequest) : PayPalPaymentAuthRequest()
    class Failure(val error: Exception) : PayPalPaymentAuthRequest()
}

sealed class PayPalPendingRequest {
    class Started(val pendingRequestString: String) : PayPalPendingRequest()
    class Failure(val error: Exception) : PayPalPendingRequest()
}

sealed class PayPalPaymentAuthResult {
    class Success internal constructor() : PayPalPaymentAuthResult()
    class Failure(val error: Exception) : PayPalPaymentAuthResult()
    object NoResult : PayPalPaymentAuthResult()
}

sealed class PayPalResult {
    class Success(val nonce: PayPalAccountNonce) : PayPalResult()
    class Failure(val error: Exception) : PayPalResult()
    object Cancel : PayPalResult()
}

class PayPalClient(context: Context, val appLinkReturnUrl: Uri, val deepLinkFallbackUrlScheme: String? = null) {
    fun createPaymentAuthRequest(context: Context, payPalRequest: PayPalVaultRequest, callback: (PayPalPaymentAuthRequest) -> Unit) =
        callback(PayPalPaymentAuthRequest.ReadyToLaunch(payPalRequest))

    fun tokenize(paymentAuthResult: PayPalPaymentAuthResult.Success, callback: (PayPalResult) -> Unit) = callback(PayPalResult.Cancel)
}

class PayPalLauncher {
    /** Opens no page: the pending request names the flow only. */
    fun launch(activity: ComponentActivity, paymentAuthRequest: PayPalPaymentAuthRequest.ReadyToLaunch): PayPalPendingRequest =
        PayPalPendingRequest.Started("paypal")

    /** No page ran, so no return carries its result. */
    fun handleReturnToApp(pendingRequest: PayPalPendingRequest.Started, intent: Intent): PayPalPaymentAuthResult =
        PayPalPaymentAuthResult.NoResult
}
