/*
 * Launches PayPal and Venmo payment-auth requests through BraintreeActivity's launchers, then
 * turns the returned results into the activity's own result. A successful launch stores the
 * launcher's pending request string in the class-level BraintreeActivity.pendingReturnUrl field
 * and leaves the activity open. Every failure, including a missing launcher, ends in
 * finishWithError. Success finishes with RESULT_OK and the nonce under the "account_nonce" extra,
 * while cancel finishes with RESULT_CANCELED.
 */
package com.welbezo.sportsbook.android.wallet.ui

import android.app.Activity
import android.content.Intent
import com.braintreepayments.api.paypal.PayPalPaymentAuthRequest
import com.braintreepayments.api.paypal.PayPalPendingRequest
import com.braintreepayments.api.paypal.PayPalResult
import com.braintreepayments.api.venmo.VenmoPaymentAuthRequest
import com.braintreepayments.api.venmo.VenmoPendingRequest
import com.braintreepayments.api.venmo.VenmoResult

/**
 * Handles payment-auth requests and results on behalf of [BraintreeActivity].
 */
internal class BraintreeAuthHandler(private val activity: BraintreeActivity) {

    fun handlePaymentAuthRequest(paymentAuthRequest: PayPalPaymentAuthRequest) {
        when (paymentAuthRequest) {
            is PayPalPaymentAuthRequest.ReadyToLaunch -> {
                // The launcher is nullable, so a null here means no launch was attempted, and it
                // is handled as its own branch below.
                val launchResult = activity.payPalLauncher?.launch(activity, paymentAuthRequest)
                when (launchResult) {
                    is PayPalPendingRequest.Started -> {
                        // The string is kept in a class-level field rather than on this handler,
                        // so it outlives this handler instance.
                        BraintreeActivity.pendingReturnUrl = launchResult.pendingRequestString
                    }
                    is PayPalPendingRequest.Failure -> {
                        activity.finishWithError(launchResult.error)
                    }
                    null -> activity.finishWithError(Exception("PayPal launcher is unavailable"))
                }
            }
            is PayPalPaymentAuthRequest.Failure -> {
                activity.finishWithError(paymentAuthRequest.error)
            }
        }
    }

    /**
     * Expected after handlePaymentAuthRequest has started a launch; each outcome finishes the
     * activity.
     */
    fun handlePayPalResult(result: PayPalResult) {
        when (result) {
            is PayPalResult.Success -> {
                val nonce = result.nonce.string
                // Uses the same "account_nonce" extra key as the Venmo success path.
                activity.setResult(Activity.RESULT_OK, Intent().apply {
                    putExtra("account_nonce", nonce)
                })
                activity.finish()
            }
            is PayPalResult.Failure -> activity.finishWithError(result.error)
            is PayPalResult.Cancel -> {
                // Cancel sets RESULT_CANCELED without an Intent, so no nonce extra is returned.
                activity.setResult(Activity.RESULT_CANCELED)
                activity.finish()
            }
        }
    }

    /**
     * Same flow as PayPal.
     */
    fun handleVenmoAuthRequest(paymentAuthRequest: VenmoPaymentAuthRequest) {
        when (paymentAuthRequest) {
            is VenmoPaymentAuthRequest.ReadyToLaunch -> {
                // Mirrors the PayPal launch: a null launcher, a failed launch or a failed request
                // all finish with an error.
                val launchResult = activity.venmoLauncher?.launch(activity, paymentAuthRequest)
                when (launchResult) {
                    is VenmoPendingRequest.Started -> {
                        BraintreeActivity.pendingReturnUrl = launchResult.pendingRequestString
                    }
                    is VenmoPendingRequest.Failure -> {
                        activity.finishWithError(launchResult.error)
                    }
                    null -> activity.finishWithError(Exception("Venmo launcher is unavailable"))
                }
            }
            is VenmoPaymentAuthRequest.Failure -> {
                activity.finishWithError(paymentAuthRequest.error)
            }
        }
    }

    fun handleVenmoResult(result: VenmoResult) {
        when (result) {
            is VenmoResult.Success -> {
                val nonce = result.nonce.string
                activity.setResult(Activity.RESULT_OK, Intent().apply {
                    putExtra("account_nonce", nonce)
                })
                activity.finish()
            }
            is VenmoResult.Failure -> activity.finishWithError(result.error)
            is VenmoResult.Cancel -> {
                activity.setResult(Activity.RESULT_CANCELED)
                activity.finish()
            }
        }
    }
}
