/*
 * Runs a Venmo or PayPal vaulting flow, chosen by the "braintree_type" extra, and reports the
 * outcome through the activity result. onCreate builds the client and launcher for that provider.
 * Unless the activity was recreated with a request still pending, it also asks the client for a
 * payment auth request whose callback goes to a BraintreeAuthHandler. The companion field
 * pendingReturnUrl carries the started request across the browser switch, and onResume takes it
 * once, clears it and hands it with the current intent to the matching launcher. A success is
 * tokenized through the same handler type, while a failure, no result or an unknown provider ends
 * the activity.
 */
package com.welbezo.sportsbook.android.wallet.ui

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.core.os.BundleCompat
import com.welbezo.shared.ui.components.miscellaneous.Loading
import com.welbezo.sportsbook.android.wallet.utils.PaymentMethod
import com.braintreepayments.api.paypal.PayPalClient
import com.braintreepayments.api.paypal.PayPalLauncher
import com.braintreepayments.api.paypal.PayPalPaymentAuthResult
import com.braintreepayments.api.paypal.PayPalPendingRequest
import com.braintreepayments.api.paypal.PayPalVaultRequest
import com.braintreepayments.api.venmo.VenmoClient
import com.braintreepayments.api.venmo.VenmoLauncher
import com.braintreepayments.api.venmo.VenmoPaymentAuthResult
import com.braintreepayments.api.venmo.VenmoPaymentMethodUsage
import com.braintreepayments.api.venmo.VenmoPendingRequest
import com.braintreepayments.api.venmo.VenmoRequest
import java.io.Serializable
import org.koin.core.Koin
import org.koin.core.component.KoinComponent
import org.koin.core.context.GlobalContext

class BraintreeActivity : androidx.fragment.app.FragmentActivity(), KoinComponent {
    /**
     * Stays null until onCreate sees VENMO or PAYPAL; onResume uses it to pick the launcher, and
     * while it is null a pending request ends in an error.
     */
    var usePayPal: Boolean? = null
    var venmoLauncher: VenmoLauncher? = null
    var payPalLauncher: PayPalLauncher? = null
    /**
     * Only the branch for the chosen method initializes its client, so touching the other one
     * throws UninitializedPropertyAccessException.
     */
    lateinit var venmoClient: VenmoClient
    lateinit var payPalClient: PayPalClient

    companion object {
        /**
         * Pending browser-switch request of the payment flow, consumed in onResume().
         */
        var pendingReturnUrl: String? = null
    }

    override fun getKoin(): Koin = GlobalContext.get()

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Any value other than VENMO or PAYPAL, including a missing extra, falls to the empty else
        // branch, and then only the loading screen shows.
        val paymentMethod: Serializable? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.extras?.let { BundleCompat.getSerializable(it, "braintree_type", PaymentMethod::class.java) }
        } else {
            @Suppress("DEPRECATION")
            intent.extras?.getSerializable("braintree_type")
        }
        // A recreated activity with a request still pending keeps it; any other start begins a new flow.
        val restored = savedInstanceState != null && pendingReturnUrl != null
        // Starting a new flow drops any pending request of an earlier one.
        if (paymentMethod != null && !restored) {
            pendingReturnUrl = null
        }

        when (paymentMethod) {
            PaymentMethod.VENMO -> {
                venmoClient = VenmoClient(this)
                usePayPal = false
                venmoLauncher = VenmoLauncher()
                val venmoRequest = VenmoRequest(VenmoPaymentMethodUsage.MULTI_USE)
                val callback = BraintreeAuthHandler(this)
                // Skipped when restored, so a recreated activity starts no second request while
                // one is pending; onResume completes the earlier one.
                if (!restored) venmoClient.createPaymentAuthRequest(this, venmoRequest) { callback.handleVenmoAuthRequest(it) }
            }
            PaymentMethod.PAYPAL -> {
                val deepLink = Uri.parse("com.example.wallet.braintree://return")

                // The local val shadows the property, and the next line stores it so onResume
                // tokenizes with this same client.
                val payPalClient = PayPalClient(this, deepLink, null)
                this.payPalClient = payPalClient
                usePayPal = true

                payPalLauncher = PayPalLauncher()

                val paymentRequest = PayPalVaultRequest(true)
                paymentRequest.displayName = "Example Betting"

                val callback = BraintreeAuthHandler(this)
                if (!restored) payPalClient.createPaymentAuthRequest(this, paymentRequest) { callback.handlePaymentAuthRequest(it) }
            }
            else -> {
            }
        }

        // The only UI is a loading indicator; the caller learns the outcome from setResult.
        setContent { Loading() }
    }

    override fun onNewIntent(newIntent: Intent) {
        super.onNewIntent(newIntent)
        // onNewIntent runs before onResume, so replacing the intent here makes handleReturnToApp
        // see the return intent instead of the launch intent.
        setIntent(newIntent)
    }

    public override fun onResume() {
        super.onResume()

        val intent = getIntent()

        // Reading and clearing the request together means each pending request is handled on one
        // resume only; later resumes with nothing pending return here.
        val pendingRequest = pendingReturnUrl ?: return
        pendingReturnUrl = null

        // Complete the browser switch of the pending request for the active provider.
        val paymentResult: Any? = if (usePayPal == true) {
            payPalLauncher?.handleReturnToApp(PayPalPendingRequest.Started(pendingRequest), intent)
        } else if (usePayPal == false) {
            venmoLauncher?.handleReturnToApp(VenmoPendingRequest.Started(pendingRequest), intent)
        } else {
            null
        }

        // Venmo outcomes are checked first; anything else, including the null from an unknown
        // provider or a missing launcher, falls through to the PayPal checks.
        if (paymentResult is VenmoPaymentAuthResult.Success) {
            val callback = BraintreeAuthHandler(this)
            venmoClient.tokenize(paymentResult) { callback.handleVenmoResult(it) }
        } else if (paymentResult is VenmoPaymentAuthResult.Failure) {
            finishWithError(paymentResult.error)
        } else if (paymentResult is VenmoPaymentAuthResult.NoResult) {
            // User cancelled
            setResult(RESULT_CANCELED)
            finish()
        } else {
            if (paymentResult is PayPalPaymentAuthResult.Success) {
                val callback = BraintreeAuthHandler(this)
                // The activity is not finished here and stays on the loading screen while tokenize
                // runs.
                payPalClient.tokenize(paymentResult) { callback.handlePayPalResult(it) }
                return
            }
            if (paymentResult is PayPalPaymentAuthResult.Failure) {
                finishWithError(paymentResult.error)
            } else if (paymentResult is PayPalPaymentAuthResult.NoResult) {
                // User cancelled
                setResult(RESULT_CANCELED)
                finish()
            } else if (paymentResult == null) {
                // A non-null result that matches none of these types leaves the activity open with
                // no result set.
                finishWithError(Exception("Deposit cancelled without a result"))
            }
        }
    }

    /**
     * Every exception closes with RESULT_OK and its message under "error", which may be null.
     * Callers must therefore check that extra, not only the result code.
     */
    fun finishWithError(e: Exception) {
        val resultIntent = Intent()
        resultIntent.putExtra("error", e.message)
        setResult(RESULT_OK, resultIntent)
        finish()
    }
}
