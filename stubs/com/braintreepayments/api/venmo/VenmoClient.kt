// Stand-in for Braintree v5 Venmo (com.braintreepayments.api:venmo 5.x; only 4.x is served): the client, launcher,
// request and result types the tree calls. No Braintree gateway is reached and the Venmo app is not opened: the auth
// request is ready at once, its launch opens nothing, and the return to the app carries no result, so the flow ends
// as a user who cancelled it. The tree's calls carry no authorization (none is in the tree), so the client takes none.
package com.braintreepayments.api.venmo

import android.content.Context
import android.content.Intent
import androidx.activity.ComponentActivity

enum class VenmoPaymentMethodUsage { SINGLE_USE, MULTI_USE }

class VenmoRequest(val paymentMethodUsage: VenmoPaymentMethodUsage)

class VenmoAccountNonce(val string: String)

sealed class VenmoPaymentAuthRequest {
    class ReadyToLaunch(val request: VenmoRequest) : VenmoPaymentAuthRequest()
    class Failure(val error: Exception) : VenmoPaymentAuthRequest()
}

sealed class VenmoPendingRequest {
    class Started(val pendingRequestString: String) : VenmoPendingRequest()
    class Failure(val error: Exception) : VenmoPendingRequest()
}

sealed class VenmoPaymentAuthResult {
    class Success internal constructor() : VenmoPaymentAuthResult()
    class Failure(val error: Exception) : VenmoPaymentAuthResult()
    object NoResult : VenmoPaymentAuthResult()
}

sealed class VenmoResult {
    class Success(val nonce: VenmoAccountNonce) : VenmoResult()
    class Failure(val error: Exception) : VenmoResult()
    object Cancel : VenmoResult()
}

class VenmoClient(context: Context) {
    fun createPaymentAuthRequest(context: Context, request: VenmoRequest, callback: (VenmoPaymentAuthRequest) -> Unit) =
        callback(VenmoPaymentAuthRequest.ReadyToLaunch(request))

    fun tokenize(paymentAuthResult: VenmoPaymentAuthResult.Success, callback: (VenmoResult) -> Unit) = callback(VenmoResult.Cancel)
}

class VenmoLauncher {
    /** Opens no app: the pending request names the flow only. */
    fun launch(activity: ComponentActivity, paymentAuthRequest: VenmoPaymentAuthRequest.ReadyToLaunch): VenmoPendingRequest =
        VenmoPendingRequest.Started("venmo")

    /** The Venmo app never ran, so no return carries its result. */
    fun handleReturnToApp(pendingRequest: VenmoPendingRequest.Started, intent: Intent): VenmoPaymentAuthResult =
        VenmoPaymentAuthResult.NoResult
}
