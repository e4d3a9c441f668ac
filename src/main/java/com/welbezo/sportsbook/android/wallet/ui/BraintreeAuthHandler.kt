package com.welbezo.sportsbook.android.wallet.ui

import android.app.Activity
import android.content.Intent
import com.welbezo.sportsbook.android.auth.PaymentAuthRequest

/**
 * Handles payment-auth requests and results on behalf of [BraintreeActivity].
 */
internal class BraintreeAuthHandler(private val activity: BraintreeActivity) {

    /**
     * Either starts the browser switch and waits for the app to be reopened, or ends the activity
     * with an error.
     */
    fun handlePaymentAuthRequest(paymentAuthRequest: PaymentAuthRequest) {
        when (paymentAuthRequest) {
            is com.braintreepayments.api.paypal.j -> {
                val launcher = activity.payPalHelper
                val launchResult: com.datadog.android.log.internal.logger.b? = if (launcher != null) {
                    val requestParams = paymentAuthRequest.d
                    // Throws ClassCastException if the launcher holds any other client type.
                    val browserSwitchClient = launcher.a_3 as androidx.work.impl.e
                    // Fails when the browser switch is not set up correctly in the manifest.
                    val manifestError = try {
                        // Checked first so a manifest problem is reported as an error instead of
                        // starting a switch that cannot return.
                        browserSwitchClient.n(activity, requestParams.b)
                        null
                    } catch (exception: com.braintreepayments.api.a) {
                        exception
                    }
                    if (manifestError != null) {
                        com.braintreepayments.api.paypal.q(
                            com.braintreepayments.api.core.q(
                                "AndroidManifest.xml is incorrectly configured or another app defines the same browser switch url as this app. See https://developer.paypal.com/braintree/docs/guides/client-sdk/setup/android/v4#browser-switch-setup for the correct configuration: " +
                                    manifestError.message
                            )
                        )
                    } else {
                        val browserSwitchOptions = requestParams.b
                        // Without options there is nothing to launch, so this is turned into an
                        // error result.
                        if (browserSwitchOptions != null) {
                            when (val startResult = browserSwitchClient.B(activity, browserSwitchOptions)) {
                                is com.braintreepayments.api.e -> com.braintreepayments.api.paypal.q(startResult.c)
                                is com.braintreepayments.api.f -> com.braintreepayments.api.paypal.r(startResult.c)
                            }
                        } else {
                            com.braintreepayments.api.paypal.q(
                                com.braintreepayments.api.core.q("BrowserSwitchOptions is null")
                            )
                        }
                    }
                } else {
                    null
                }
                // Only a started switch keeps the activity open; every other outcome finishes it.
                when (launchResult) {
                    is com.braintreepayments.api.paypal.r -> {
                        // Kept on the companion, not the instance, so it survives this handler and
                        // is shared by all of them.
                        BraintreeActivity.pendingReturnUrl = launchResult.c
                    }
                    is com.braintreepayments.api.paypal.q -> {
                        activity.finishWithError(launchResult.c)
                    }
                    // No launcher means nothing was started, so the activity must not be left
                    // waiting.
                    null -> activity.finishWithError(Exception("PayPal launcher is unavailable"))
                }
            }
            is com.braintreepayments.api.paypal.i -> {
                activity.finishWithError(paymentAuthRequest.d)
            }
        }
    }

    /**
     * Each outcome finishes the activity exactly once: OK with the nonce, CANCELED, or an error.
     */
    fun handlePayPalResult(result: com.datadog.android.okhttp.k) {
        when (result) {
            is com.braintreepayments.api.paypal.w -> {
                val nonce = result.f.a_3
                activity.setResult(Activity.RESULT_OK, Intent().apply {
                    // The caller reads the nonce under this extra key, so the key must match on
                    // both sides.
                    putExtra("account_nonce", nonce)
                })
                activity.finish()
            }
            is com.braintreepayments.api.paypal.v -> activity.finishWithError(result.f)
            is com.braintreepayments.api.paypal.u -> {
                activity.setResult(Activity.RESULT_CANCELED)
                activity.finish()
            }
        }
    }

    /**
     * Same flow as PayPal, except the options are passed on without a null check.
     */
    fun handleVenmoAuthRequest(paymentAuthRequest: ie.imobile.extremepush.beacons.f) {
        when (paymentAuthRequest) {
            is com.braintreepayments.api.venmo.f -> {
                val launcher = activity.venmoSharedUtils
                val launchResult: kotlinx.coroutines.test.u? = if (launcher != null) {
                    val browserSwitchClient = launcher.a_3 as androidx.work.impl.e
                    val requestParams = paymentAuthRequest.d
                    // Fails when the browser switch is not set up correctly in the manifest.
                    val manifestError = try {
                        browserSwitchClient.n(activity, requestParams.a)
                        null
                    } catch (exception: com.braintreepayments.api.a) {
                        exception
                    }
                    if (manifestError != null) {
                        com.braintreepayments.api.venmo.k(
                            com.braintreepayments.api.core.q(
                                "AndroidManifest.xml is incorrectly configured or another app defines the same browser switch url as this app. See https://developer.paypal.com/braintree/docs/guides/client-sdk/setup/android/v4#browser-switch-setup for the correct configuration: " +
                                    manifestError.message
                            )
                        )
                    } else {
                        when (val startResult = browserSwitchClient.B(activity, requestParams.a)) {
                            is com.braintreepayments.api.e -> com.braintreepayments.api.venmo.k(startResult.c)
                            is com.braintreepayments.api.f -> com.braintreepayments.api.venmo.l(startResult.c)
                        }
                    }
                } else {
                    null
                }
                when (launchResult) {
                    is com.braintreepayments.api.venmo.l -> {
                        // Same shared field as PayPal, so only one switch can be pending at a
                        // time.
                        BraintreeActivity.pendingReturnUrl = launchResult.c
                    }
                    is com.braintreepayments.api.venmo.k -> {
                        activity.finishWithError(launchResult.c)
                    }
                    null -> activity.finishWithError(Exception("Venmo launcher is unavailable"))
                }
            }
            is com.braintreepayments.api.venmo.e -> {
                activity.finishWithError(paymentAuthRequest.d)
            }
        }
    }

    /**
     * Same result mapping as PayPal, including the "account_nonce" key.
     */
    fun handleVenmoResult(result: lib.android.paypal.com.magnessdk.filesystem.a) {
        when (result) {
            is com.braintreepayments.api.venmo.o -> {
                val nonce = result.c.a_3
                activity.setResult(Activity.RESULT_OK, Intent().apply {
                    putExtra("account_nonce", nonce)
                })
                activity.finish()
            }
            is com.braintreepayments.api.venmo.n -> activity.finishWithError(result.c)
            is com.braintreepayments.api.venmo.m -> {
                activity.setResult(Activity.RESULT_CANCELED)
                activity.finish()
            }
        }
    }
}
