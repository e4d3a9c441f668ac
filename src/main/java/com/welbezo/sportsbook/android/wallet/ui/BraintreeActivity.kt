package com.welbezo.sportsbook.android.wallet.ui

import android.content.Intent
import android.content.SharedPreferences
import android.net.Uri
import android.os.Build
import android.os.Bundle
import com.welbezo.sportsbook.android.wallet.utils.PaymentMethod
import com.braintreepayments.api.paypal.PayPalVaultRequest
import com.braintreepayments.api.venmo.VenmoAccountNonce
import com.braintreepayments.api.venmo.VenmoRequest
import java.io.Serializable
import org.json.JSONException
import org.json.JSONObject
import org.koin.core.Koin
import org.koin.core.component.KoinComponent

class BraintreeActivity : androidx.fragment.app.O(), KoinComponent {
    /**
     * Three states choose how onResume parses a return: true for PayPal, false for Venmo, and null
     * when onCreate started no flow.
     */
    var usePayPal: Boolean? = null
    var venmoSharedUtils: com.braintreepayments.api.sharedutils.c? = null
    var payPalHelper: com.braintreepayments.api.core.r? = null
    /**
     * Assigned only in the VENMO branch. onResume reads it only for a Venmo result, which needs
     * usePayPal == false, and only that same branch sets that value.
     */
    lateinit var venmoClient: androidx.camera.camera2.internal.A0
    /**
     * Assigned only in the PAYPAL branch. It is read in onResume only for a PayPal result, which
     * is reachable only after usePayPal was set to true.
     */
    lateinit var payPalClient: androidx.compose.ui.graphics.layer.a

    /**
     * Kept in the companion, so the pending request outlives this instance and is shared by every
     * instance of the activity.
     */
    companion object {
        /**
         * Pending browser-switch request of the payment flow, consumed in onResume().
         */
        var pendingReturnUrl: String? = null
    }

    override fun getKoin(): Koin = kotlin.reflect.jvm.internal.impl.load.java.k.e()

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // On API 33 and above the payment method is read through a helper. Older versions use the
        // deprecated getSerializable under "braintree_type". Missing extras give null.
        val paymentMethod: Serializable? = if (Build.VERSION.SDK_INT >= 33) {
            intent.extras?.let { com.appsflyer.internal.k.k(it) as PaymentMethod? }
        } else {
            @Suppress("DEPRECATION")
            intent.extras?.getSerializable("braintree_type")
        }
        // Starting a new flow drops any pending request of an earlier one.
        if (paymentMethod != null) {
            pendingReturnUrl = null
        }

        // Any other value, including null, starts no flow. The content below is still set.
        when (paymentMethod) {
            PaymentMethod.VENMO -> {
                venmoClient = androidx.camera.camera2.internal.A0(this)
                usePayPal = false
                // Must be non-null for onResume to parse a Venmo return. Otherwise the result
                // there is null.
                venmoSharedUtils = com.braintreepayments.api.sharedutils.c(29)
                val venmoRequest = VenmoRequest(
                    com.braintreepayments.api.venmo.j.MULTI_USE,
                    null,
                    false,
                    null,
                    null,
                    false,
                    false,
                    null,
                    null,
                    null,
                    null,
                    null,
                    false,
                )

                val client = venmoClient
                val callback = BraintreeAuthHandler(this)
                val analyticsParams = com.braintreepayments.api.core.h(null, null, false, null, null, null, 255)
                val braintreeClient = client.c_2 as com.braintreepayments.api.core.o
                // The started event is logged before the tokenize call is queued.
                braintreeClient.b("venmo:tokenize:started", analyticsParams)
                braintreeClient.a(androidx.camera.camera2.internal.s0(client, callback, venmoRequest, this, 5))
            }
            PaymentMethod.PAYPAL -> {
                val deepLink = Uri.parse("com.example.wallet.braintree://return")

                val client = com.braintreepayments.api.core.o(this, deepLink, null)
                val dataCollector = com.braintreepayments.api.core.g(client)
                val apiClient = com.braintreepayments.api.core.C(client)
                val deviceInspector = androidx.appcompat.app.P(26)
                val paypalClient = androidx.work.impl.v()
                paypalClient.a_3 = client
                paypalClient.b_2 = dataCollector
                paypalClient.c_2 = apiClient
                paypalClient.d_2 = deviceInspector

                val scheme = client.j
                paypalClient.e_2 = "$scheme://onetouch/v1/cancel"
                paypalClient.f = "$scheme://onetouch/v1/success"
                paypalClient.g_2 = scheme?.toString()

                val payPalClient = androidx.compose.ui.graphics.layer.a()
                payPalClient.b_2 = client
                payPalClient.c_2 = paypalClient

                this.payPalClient = payPalClient
                usePayPal = true

                // Must be non-null for onResume to parse a PayPal return. Otherwise the result
                // there is null.
                payPalHelper = com.braintreepayments.api.core.r(1)

                val paymentRequest = PayPalVaultRequest(
                    true,
                    false,
                    null,
                    null,
                    false,
                    null,
                    null,
                    false,
                    false,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    emptyList(),
                )
                paymentRequest.m = "Example Betting"

                val payPal = this.payPalClient
                val callback = BraintreeAuthHandler(this)
                payPal.a = true
                val analyticsParams = payPal.f()
                val braintreeClient = payPal.b_2 as com.braintreepayments.api.core.o
                braintreeClient.b("paypal:tokenize:started", analyticsParams)
                braintreeClient.a(com.braintreepayments.api.paypal.e(payPal, callback, this, paymentRequest))
            }
            else -> {
            }
        }

        // Content is set for every branch, including when no flow was started.
        androidx.activity.compose.j.a(this, BraintreeActivityComposables.content)
    }

    /**
     * Replacing the intent lets onResume read the returning deep link instead of the launch
     * intent. onNewIntent runs before onResume.
     */
    override fun onNewIntent(newIntent: Intent) {
        super.onNewIntent(newIntent)
        setIntent(newIntent)
    }

    public override fun onResume() {
        super.onResume()

        val intent = getIntent()

        // With no pending request there is nothing to complete, so ordinary resumes return here.
        val pendingRequest = pendingReturnUrl ?: return
        // The request is cleared before parsing, so a later onResume cannot process the same
        // return twice.
        pendingReturnUrl = null

        // Complete the browser switch of the pending request for the active provider.
        val paymentResult: Any? = if (usePayPal == true) {
            if (payPalHelper != null) {
                // Only these two result types are expected. Any other type throws
                // NoWhenBranchMatchedException.
                when (val switchResult = androidx.work.impl.e.o(intent, pendingRequest)) {
                    is com.braintreepayments.api.c -> com.braintreepayments.api.paypal.m(switchResult)
                    is com.braintreepayments.api.b -> com.braintreepayments.api.paypal.l.b
                    else -> throw NoWhenBranchMatchedException()
                }
            } else {
                null
            }
        } else if (usePayPal == false) {
            if (venmoSharedUtils != null) {
                when (val switchResult = androidx.work.impl.e.o(intent, pendingRequest)) {
                    is com.braintreepayments.api.c -> com.braintreepayments.api.venmo.i(switchResult)
                    is com.braintreepayments.api.b -> com.braintreepayments.api.venmo.h.c
                    else -> throw NoWhenBranchMatchedException()
                }
            } else {
                null
            }
        } else {
            null
        }

        if (paymentResult is com.braintreepayments.api.venmo.i) {
            val client = venmoClient
            val callback = BraintreeAuthHandler(this)
            val switchResult = paymentResult.c
            val analyticsParams = client.k()
            val braintreeClient = client.c_2 as com.braintreepayments.api.core.o
            braintreeClient.b("venmo:tokenize:app-switch:succeeded", analyticsParams)
            val returnUri = switchResult.f
            // The path is checked for success, then cancel, then error. A path containing
            // "success" is handled as success even if it also contains "cancel".
            val isSuccess = returnUri.path?.contains("success")
            if (isSuccess!!) {
                val resourceId = androidx.camera.camera2.internal.A0.m(returnUri.toString(), "resource_id")
                val paymentMethodNonce =
                    androidx.camera.camera2.internal.A0.m(returnUri.toString(), "payment_method_nonce")
                val username = androidx.camera.camera2.internal.A0.m(returnUri.toString(), "username")
                val isClientTokenAuth = braintreeClient.c is com.braintreepayments.api.core.v
                // A resource id takes precedence. The nonce and username are used only when it is
                // absent.
                if (resourceId != null) {
                    // Look up the payment context of the returned resource id.
                    val contextCallback = com.braintreepayments.api.paypal.d(client, callback, isClientTokenAuth)
                    val venmoApi = client.d_2 as io.ktor.client.plugins.api.c
                    val query = JSONObject()
                    try {
                        query.put(
                            "query",
                            "query PaymentContext(\$id: ID!) { \n    node(id: \$id) { \n        ... on VenmoPaymentContext { \n            paymentMethodId \n            userName \n            payerInfo { \n                firstName lastName phoneNumber email externalId userName  \n                shippingAddress { \n                    fullName addressLine1 addressLine2 adminArea1 adminArea2 \n                    postalCode countryCode \n                } \n                billingAddress { \n                    fullName addressLine1 addressLine2 adminArea1 adminArea2 \n                    postalCode countryCode \n                } \n            } \n        } \n    } \n}"
                        )
                        val variables = JSONObject()
                        variables.put("id", resourceId)
                        query.put("variables", variables)
                        val apiBraintreeClient = venmoApi.a as com.braintreepayments.api.core.o
                        val responseCallback = androidx.media3.exoplayer.analytics.f(contextCallback, 21)
                        // With this authorization type no request is sent, and the error goes
                        // straight to the response callback.
                        if (apiBraintreeClient.c is com.braintreepayments.api.core.K) {
                            responseCallback.e(
                                com.braintreepayments.api.core.q(
                                    "Valid authorization required. See https://developer.paypal.com/braintree/docs/guides/client-sdk/setup/android/v4#initialization for more info.",
                                    null,
                                    2,
                                    null
                                ),
                                null
                            )
                        } else {
                            apiBraintreeClient.a(
                                com.braintreepayments.api.core.m(apiBraintreeClient, query, responseCallback)
                            )
                        }
                    } catch (e: JSONException) {
                        // A JSON build failure reaches the same context callback with a null
                        // result.
                        contextCallback.a(null, e)
                    }
                } else if (paymentMethodNonce != null && username != null) {
                    val sharedPreferences = com.braintreepayments.api.sharedutils.c.l(braintreeClient.a)
                    // The vault flag defaults to false when it was never stored.
                    client.b_2 = (sharedPreferences.a_3 as SharedPreferences)
                        .getBoolean("com.braintreepayments.api.Venmo.VAULT_VENMO_KEY", false)
                    // Vaulting happens only when the flag is set and the client authorizes with a
                    // client token. Otherwise the nonce is built locally and returned.
                    if (client.b_2 && isClientTokenAuth) {
                        client.q(paymentMethodNonce, com.braintreepayments.api.venmo.a(client, callback, 0))
                    } else {
                        val accountNonce = VenmoAccountNonce(
                            paymentMethodNonce,
                            false,
                            null,
                            null,
                            null,
                            null,
                            null,
                            username,
                            null,
                            null,
                        )
                        client.g(callback, com.braintreepayments.api.venmo.o(accountNonce))
                    }
                }
            } else if (returnUri.path?.contains("cancel") == true) {
                braintreeClient.b("venmo:tokenize:app-switch:canceled", client.k())
                callback.d(com.braintreepayments.api.venmo.m.c)
            } else if (returnUri.path?.contains("error") == true) {
                client.h(
                    callback,
                    com.braintreepayments.api.venmo.n(Exception("Error returned from Venmo."))
                )
            }
        } else if (paymentResult is com.braintreepayments.api.venmo.h) {
            // User cancelled
            setResult(RESULT_CANCELED)
            finish()
        } else {
            if (paymentResult is com.braintreepayments.api.paypal.m) {
                val client = payPalClient
                val callback = BraintreeAuthHandler(this)
                val switchResult = paymentResult.b
                val metadata = switchResult.g
                val clientMetadataId = com.launchdarkly.sdk.android.O.N(metadata, "client-metadata-id", null)
                val merchantAccountId = com.launchdarkly.sdk.android.O.N(metadata, "merchant-account-id", null)
                val intentValue = com.launchdarkly.sdk.android.O.N(metadata, "intent", null)
                var payPalIntent: com.braintreepayments.api.paypal.o? = null
                // Matching is exact on stringValue. With no match, payPalIntent stays null and is
                // passed on as null.
                for (candidate in com.braintreepayments.api.paypal.o.values()) {
                    if (candidate.stringValue == intentValue) {
                        payPalIntent = candidate
                        break
                    }
                }
                val approvalUrl = com.launchdarkly.sdk.android.O.N(metadata, "approval-url", null)
                val successUrl = com.launchdarkly.sdk.android.O.N(metadata, "success-url", null)
                val paymentType = com.launchdarkly.sdk.android.O.N(metadata, "payment-type", "unknown")
                // The comparison ignores case, so "Billing-Agreement" gives "ba_token". A missing
                // payment type defaults to "unknown" and gives "token".
                val tokenKey = if (paymentType.equals("billing-agreement", ignoreCase = true)) {
                    "ba_token"
                } else {
                    "token"
                }
                val switchInitiatedTime = Uri.parse(approvalUrl).getQueryParameter("switch_initiated_time")
                // An app switch is detected only by a non-empty switch_initiated_time query
                // parameter on the approval URL.
                val isAppSwitchFlow = !switchInitiatedTime.isNullOrEmpty()
                val braintreeClient = client.b_2 as com.braintreepayments.api.core.o
                if (isAppSwitchFlow) {
                    braintreeClient.b("paypal:tokenize:handle-return:started", client.f())
                }
                if (approvalUrl != null) {
                    val token = Uri.parse(approvalUrl).getQueryParameter(tokenKey)
                    // An empty or absent token keeps whatever value client.d already holds.
                    if (!token.isNullOrEmpty()) {
                        client.d = token
                    }
                }
                try {
                    val returnUri = switchResult.f
                    val urlResponseData =
                        androidx.compose.ui.graphics.layer.a.h(returnUri, successUrl!!, approvalUrl, tokenKey)
                    val account = com.braintreepayments.api.paypal.a(
                        clientMetadataId,
                        urlResponseData,
                        payPalIntent,
                        merchantAccountId,
                        paymentType
                    )
                    (client.c_2 as androidx.work.impl.v).l(
                        account,
                        com.braintreepayments.api.paypal.d(client, callback, isAppSwitchFlow)
                    )
                    // Every path through this try returns, so the checks below only ever see the
                    // other result types.
                    return
                } catch (e: com.braintreepayments.api.core.Q) {
                    // Q is handled as a user cancel. The app-switch cancel event is logged only
                    // for an app-switch flow.
                    val canceled = com.braintreepayments.api.paypal.u.f
                    braintreeClient.b("paypal:tokenize:browser-login:canceled", client.f())
                    if (isAppSwitchFlow) {
                        braintreeClient.b("paypal:tokenize:app-switch:canceled", client.f())
                    }
                    callback.b(canceled)
                    return
                } catch (e: JSONException) {
                    // JSON failures and paypal.c failures are reported the same way, with
                    // isAppSwitchFlow passed on.
                    client.d(callback, com.braintreepayments.api.paypal.v(e), isAppSwitchFlow)
                    return
                } catch (e: com.braintreepayments.api.paypal.c) {
                    client.d(callback, com.braintreepayments.api.paypal.v(e), isAppSwitchFlow)
                    return
                }
            }
            if (paymentResult is com.braintreepayments.api.paypal.l) {
                // User cancelled
                setResult(RESULT_CANCELED)
                finish()
            } else if (paymentResult == null) {
                // Reached when usePayPal was null or the matching helper was null. The activity
                // then closes through the error path.
                finishWithError(Exception("Deposit cancelled without a result"))
            }
        }
    }

    /**
     * Q closes with RESULT_CANCELED and no data. Every other exception closes with RESULT_OK and
     * its message under "error", which may be null. Callers must therefore check that extra, not
     * only the result code.
     */
    fun finishWithError(e: Exception) {
        when (e) {
            is com.braintreepayments.api.core.Q -> {
                // User cancelled
                setResult(RESULT_CANCELED)
                finish()
            }
            else -> {
                val resultIntent = Intent()
                resultIntent.putExtra("error", e.message)
                setResult(RESULT_OK, resultIntent)
                finish()
            }
        }
    }
}
