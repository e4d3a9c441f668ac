/*
 * Implements one Function1 whose invoke picks one of twenty-three branches by kind: 0 through 21,
 * with every other value landing in the final else. Each branch casts the two captured values,
 * first and second, and the argument p to the types it expects, so a kind paired with mismatched
 * values fails with a ClassCastException rather than being ignored. Most branches forward an input
 * action taken from first to a callback held in second, and others register list items, report
 * autofill focus, build a Trustly payment view or configure Ktor clients and requests. Every
 * branch returns Unit except kind 11, which returns the new TrustlyView, and kind 12, which
 * returns LinkClickResolution.Consumed.
 */
package com.welbezo.sportsbook.android.shareablebetslip

import android.content.Context
import android.view.ViewGroup

import androidx.camera.camera2.internal.c0
import androidx.compose.foundation.lazy.C
import androidx.compose.foundation.q1
import androidx.compose.runtime.q0
import androidx.compose.ui.focus.G
import androidx.compose.ui.focus.I
import androidx.compose.ui.platform.AndroidComposeView
import androidx.navigation.L

import com.welbezo.sportsbook.android.navigation.CashAtRetailSportsBookScreen
import com.welbezo.sportsbook.android.navigation.DepositAmountScreen
import com.welbezo.sportsbook.android.navigation.WireTransferScreen
import com.welbezo.sportsbook.android.wallet.ui.ScrollToEndEffect
import com.welbezo.sportsbook.android.wallet.navigation.WalletNavigationEntry
import com.welbezo.sportsbook.android.wallet.navigation.GoBackDestination
import com.welbezo.sportsbook.android.wallet.navigation.GoToCashAtRetailDestination
import com.welbezo.sportsbook.android.wallet.navigation.GoToWireTransferDestination
import com.welbezo.sportsbook.android.wallet.navigation.GoToDepositAmountDestination
import com.welbezo.sportsbook.android.terms.components.NullResultLambda
import com.welbezo.sportsbook.android.terms.components.IndexedItemMapper
import com.welbezo.sportsbook.android.terms.components.TermsCheckboxItem
import com.welbezo.shared.api.ats.AtsEngineConfigurer
import com.welbezo.shared.socket.ktor.KtorRequestConfigurer
import com.welbezo.shared.wallet.deposit.provider.DepositProviderDispatch

import com.welbezo.shared.commonui.model.LinkedTextViewData
import com.welbezo.shared.kyc.model.terms.TermsAndConditionsPageViewData
import com.welbezo.shared.kyc.model.terms.TermsAndConditionsViewData
import com.welbezo.shared.postregistrationprompts.DepositThresholdPromptInputActions
import com.welbezo.shared.postregistrationprompts.model.DepositThresholdPromptViewData
import com.welbezo.shared.shareablebetslip.SharedBetslipActionInputs
import com.welbezo.shared.shareablebetslip.models.SharedBetslipBuilderScreenData
import com.welbezo.shared.shareablebetslip.models.SharedBetslipLegViewData
import com.welbezo.shared.ui.components.text.LinkClickResolution
import com.welbezo.shared.w9collection.model.w9collectionscreen.W9InputField
import com.welbezo.shared.w9collection.provider.W9CollectionScreenInputActions
import com.welbezo.shared.wallet.CashAtRetailSportsbookTransactionType
import com.welbezo.shared.wallet.deposit.amountscreen.DepositAmountInteractor
import com.welbezo.shared.wallet.deposit.amountscreen.DepositAmountScreenInputActions
import com.welbezo.shared.wallet.deposit.amountscreen.DepositWebViewData
import com.welbezo.shared.wallet.deposit.methodselction.DepositItemViewData
import com.welbezo.shared.wallet.quickdeposit.QuickDepositScreenInputActions
import com.welbezo.shared.wallet.quickdeposit.model.QuickDepositPresetItemViewData
import com.welbezo.shared.wallet.withdrawal.WithdrawalScreenData
import com.welbezo.shared.wallet.withdrawal.WithdrawalScreenInputActions

import io.ktor.client.engine.cio.o
import io.ktor.http.r
import io.ktor.network.tls.N

import java.nio.ByteBuffer
import java.nio.channels.ReadableByteChannel
import java.util.Locale

import kotlin.collections.F
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.J
import kotlin.reflect.jvm.internal.impl.load.kotlin.D

import net.trustly.android.sdk.views.TrustlyView

/**
 * Shared callback that runs one of several UI and networking actions, chosen by [kind].
 */
@Suppress("UNCHECKED_CAST")
class AutofillNodeSetter(
    @JvmField val kind: Int,
    @JvmField val first: Any?,
    @JvmField val second: Any?,
) : Function1<Any?, Any?> {

    /**
     * Swaps argument order so the passed function becomes second while first keeps its place,
     * letting callers supply the callback ahead of the kind.
     */
    constructor(function: Function1<*, *>, first: Any?, kind: Int) : this(kind, first, function)

    /**
     * The argument p is only read by branches that need it; kinds 1, 8, 9, 10 and 12 ignore it and
     * act on first and second alone.
     */
    override fun invoke(p: Any?): Any? {
        return when (kind) {
            0 -> {
                val lazyColumn = p as C
                val dataList: List<SharedBetslipLegViewData> = (first as SharedBetslipBuilderScreenData).legs.legs
                // Count, content type and renderer all come from the same legs list, so item index
                // i in each refers to the same leg; a list with zero legs passes a count of zero.
                val count = dataList.size
                val itemContentType = LegContentType(dataList)
                val composable = LegItemRenderer(dataList, second as Function1<Any?, Unit>)
                // The renderer is wrapped through androidx.compose.runtime.internal.i before being
                // handed to s together with a null key argument.
                val content = androidx.compose.runtime.internal.i(-1091073711, composable, true)
                (lazyColumn as androidx.compose.foundation.lazy.l).s(count, null, itemContentType, content)
                Unit
            }
            1 -> {
                // The leg's own action is sent unchanged to the callback, so the leg decides which
                // SharedBetslipActionInputs is fired.
                val action: SharedBetslipActionInputs = (first as SharedBetslipLegViewData).action
                (second as Function1<Any?, Unit>).invoke(action)
                Unit
            }
            2 -> {
                val lazyColumn = p as C
                val viewData = first as TermsAndConditionsPageViewData
                val terms: List<TermsAndConditionsViewData> = viewData.terms
                val contentType = NullResultLambda
                val itemCount = terms.size
                // Terms items get their content type from IndexedItemMapper over NullResultLambda,
                // while the checkbox renderer reads the same terms list, keeping index and content
                // aligned.
                val map = IndexedItemMapper(contentType, terms)
                val composable = TermsCheckboxItem(terms, second as Function1<Any?, Unit>)
                val content = androidx.compose.runtime.internal.i(-632812321, composable, true)
                (lazyColumn as androidx.compose.foundation.lazy.l).s(itemCount, null, map, content)
                Unit
            }
            3 -> {
                val focusState = p as G
                // A null first ends the branch at once, so no autofill call happens when none was
                // supplied.
                val autofill = first as androidx.compose.ui.autofill.c? ?: return@invoke Unit
                val autofillNode = second as androidx.compose.ui.autofill.g
                // Nodes whose b field is null are skipped entirely, in both the focused and
                // unfocused case.
                if (autofillNode.b == null) return@invoke Unit
                // Gaining focus passes the node to a on the autofill object; losing focus instead
                // reports the node's d id as exited for the compose view.
                if ((focusState as I).isFocused) {
                    (autofill as androidx.compose.ui.autofill.a).a(autofillNode)
                } else {
                    val androidAutofill = autofill as androidx.compose.ui.autofill.a
                    val view: AndroidComposeView = androidAutofill.a
                    androidAutofill.c.notifyViewExited(view, autofillNode.d)
                }
                Unit
            }
            4 -> {
                val s = p as String
                val field = first as W9InputField
                // The field's maxLength and the typed text s go through kotlin.text.C.K, and its
                // result, not s itself, is what W9FieldChanged carries along with the field type.
                val clamped = kotlin.text.C.K(field.data.maxLength, s)
                val event = W9CollectionScreenInputActions.W9FieldChanged(field.w9FieldType, clamped)
                (second as Function1<Any?, Unit>).invoke(event)
                Unit
            }
            5 -> {
                val navigation = p as WalletNavigationEntry
                // GoBack runs the first function; every other destination builds a route and
                // passes it with second to L.u, using the same trailing arguments.
                when (navigation) {
                    GoBackDestination -> {
                        (first as Function0<*>).invoke()
                    }
                    GoToCashAtRetailDestination -> {
                        val route = CashAtRetailSportsBookScreen(
                            CashAtRetailSportsbookTransactionType.DEPOSIT,
                        )
                        L.u(second as L, route, null, 6)
                    }
                    GoToWireTransferDestination -> {
                        L.u(second as L, WireTransferScreen, null, 6)
                    }
                    is GoToDepositAmountDestination -> {
                        // Only this destination carries data, so the chosen deposit method is
                        // copied into the route.
                        val route = DepositAmountScreen(navigation.depositMethod)
                        L.u(second as L, route, null, 6)
                    }
                }
                Unit
            }
            6 -> {
                val url = p as String
                // The interactor receives the finish action with the URL before second's value is
                // set to null, so the value is still present while the action is handled.
                val action = DepositAmountScreenInputActions.FinishWebViewDeposit(url)
                (first as DepositAmountInteractor).itemSelected(action)
                (second as q0).setValue(null)
                Unit
            }
            7 -> {
                val expanded = p as Boolean
                // A false value does nothing; only true builds a ScrollToEndEffect around second
                // and hands it to kotlinx.coroutines.G.D along with first.
                if (expanded) {
                    val effect = ScrollToEndEffect(second as q1, null)
                    kotlinx.coroutines.G.D(first as kotlinx.coroutines.C, null, null, effect, 3)
                }
                Unit
            }
            8 -> {
                // The preset item carries its own input action, which is forwarded as is.
                val event: QuickDepositScreenInputActions = (first as QuickDepositPresetItemViewData).input
                (second as Function1<Any?, Unit>).invoke(event)
                Unit
            }
            9 -> {
                val event = (first as DepositItemViewData).quickDepositInput
                // Items without a quick deposit input are ignored rather than sending a null
                // action.
                if (event != null) {
                    (second as Function1<Any?, Unit>).invoke(event)
                }
                Unit
            }
            10 -> {
                // Same rule as kind 9, but the deposit item is reached through the DisplayCVV web
                // view data.
                val data = (first as DepositWebViewData.DisplayCVV).depositItemViewData
                val event = data.quickDepositInput
                if (event != null) {
                    (second as Function1<Any?, Unit>).invoke(event)
                }
                Unit
            }
            11 -> {
                val context = p as Context
                val trustlyView = TrustlyView(context)
                // Both dimensions use MATCH_PARENT, so the view fills its parent.
                trustlyView.setLayoutParams(ViewGroup.LayoutParams(-1, -1))
                val values = first as Map<String, String?>
                // A copy of the input map is stored, so later changes to the caller's map do not
                // reach the view's stored values.
                trustlyView.c_2 = HashMap(values)
                var deltaUrl: String? = null
                try {
                    val baseDeviceType = values["deviceType"]
                    // A supplied device type gets a suffix, for example tablet becomes
                    // tablet:android:hybrid; with no value the default mobile:android:hybrid is
                    // used.
                    val deviceType = if (baseDeviceType != null) baseDeviceType + ":android:hybrid" else "mobile:android:hybrid"
                    val language = values["metadata.lang"]
                    val page = HashMap<String, String?>()
                    page["accessId"] = values["accessId"]
                    page["merchantId"] = values["merchantId"]
                    page["paymentType"] = values["paymentType"]
                    page["deviceType"] = deviceType
                    // The lang entry is added only when metadata.lang is present, unlike accessId,
                    // merchantId and paymentType, which are copied even when null.
                    if (language != null) {
                        page["lang"] = language
                    }
                    page["grp"] = java.lang.Integer.toString(TrustlyView.j)
                    page["dynamicWidget"] = "true"
                    // A missing country is written as US in the page parameters.
                    if (values["customer.address.country"] != null) {
                        page["customer.address.country"] = values["customer.address.country"]
                    } else {
                        page["customer.address.country"] = "US"
                    }
                    // The state is copied only for US customers: a null country or one that
                    // lowercases to us, such as US, includes it, while CA leaves it out.
                    if (values["customer.address.country"] == null ||
                        "us" == values["customer.address.country"]!!.lowercase(Locale.getDefault())
                    ) {
                        page["customer.address.state"] = values["customer.address.state"]
                    }
                    // Session and client ids come from a map read through D.s for the view's
                    // context and are stored under sessionCid and cid.
                    val prefs = D.s(trustlyView.context)
                    page["sessionCid"] = prefs["SESSION_CID"] as String?
                    page["cid"] = prefs["CID"] as String?
                    val hashParams = HashMap<String, String?>()
                    hashParams["merchantReference"] = values["merchantReference"]
                    hashParams["customer.externalId"] = values["customer.externalId"]
                    // The URL is built only while the widget is not yet loaded; the state is moved
                    // to loading first, so a loaded widget leaves deltaUrl null.
                    if (trustlyView.a_3 != net.trustly.android.sdk.views.c.WIDGET_LOADED) {
                        trustlyView.a_3 = net.trustly.android.sdk.views.c.WIDGET_LOADING
                        val map = HashMap<String, String>()
                        map["page"] = "widget"
                        map["type"] = "loading"
                        // The URL joins the widget base from a, the page parameters after an
                        // ampersand, and the merchant reference and external id after a hash.
                        deltaUrl = trustlyView.a("widget", values) + "&" +
                            kotlin.reflect.jvm.internal.impl.metadata.builtins.a.d(page) + "#" +
                            kotlin.reflect.jvm.internal.impl.metadata.builtins.a.d(hashParams)
                    }
                } catch (_: Exception) {
                }
                // Only load when the widget was not loaded yet and the URL could be built
                if (deltaUrl != null) {
                    // Any exception while building the parameters is swallowed and leaves deltaUrl
                    // null, so this load is skipped instead of failing view creation.
                    val webView = trustlyView.b
                    try {
                        webView.loadUrl(deltaUrl)
                        // Colour 0 is fully transparent, so whatever sits behind the web view
                        // shows through while the widget renders.
                        webView.setBackgroundColor(0)
                    } catch (_: Exception) {
                    }
                }
                // The callback in second is wrapped with the view and context by c0 and stored in
                // f before the view is returned to the caller.
                trustlyView.f = c0(trustlyView, 7, context, second as Function1<Any?, Unit>)
                trustlyView
            }
            12 -> {
                val footer: LinkedTextViewData? = (first as WithdrawalScreenData.PaperCheckViewData).footer
                val footerAction = footer?.action
                // Only actions of the withdrawal input type reach the callback, yet Consumed is
                // returned in every case, including a null footer or a footer without an action.
                if (footerAction is WithdrawalScreenInputActions) {
                    (second as Function1<Any?, Unit>).invoke(footerAction)
                }
                LinkClickResolution.Consumed
            }
            13 -> {
                val checked = p as Boolean
                // An event is sent only on an actual change: if the checkbox is already checked
                // and p is true, nothing is dispatched.
                if (checked != (first as DepositThresholdPromptViewData).checkbox.checked) {
                    val event = DepositThresholdPromptInputActions.ToggleCheckbox(checked)
                    (second as Function1<Any?, Unit>).invoke(event)
                }
                Unit
            }
            14 -> {
                val spanOffset = p as Int
                // Looks up ranges tagged URL that cover exactly offset p and takes only the first;
                // an offset outside any link gives null and no callback.
                val url = (first as androidx.compose.ui.text.h)
                    .c(spanOffset, spanOffset, "URL").firstOrNull() as androidx.compose.ui.text.f?
                if (url != null) {
                    val link = url.a
                    (second as Function1<Any?, Unit>).invoke(link)
                }
                Unit
            }
            15 -> {
                // The callback in second runs before the AtsEngineConfigurer, so any setting both
                // touch ends with the configurer's value.
                val client = p as io.ktor.client.engine.k
                (second as Function1<Any?, Unit>).invoke(client)
                (first as AtsEngineConfigurer).invoke(client)
                Unit
            }
            16 -> {
                val builder = p as io.ktor.http.q
                // Two values are appended in order: first directly, then the result of calling c
                // on second.
                builder.v0(first as r)
                builder.v0((second as io.ktor.http.content.i).c())
                Unit
            }
            17 -> {
                val sslBuilder = p as N
                // TLS settings are copied from the engine's config into the builder, with the
                // first collection merged through F.x and the second field copied as is.
                val cfg = (first as o).d.b
                F.x(sslBuilder.a_3, cfg.a_3)
                sslBuilder.b = cfg.b
                var serverHost: String? = cfg.c
                sslBuilder.c = serverHost
                // When the config gives no server name, the host name of the socket address in
                // second is used instead.
                if (serverHost == null) {
                    serverHost = (second as io.ktor.network.sockets.k).a.hostName
                }
                sslBuilder.c = serverHost
                Unit
            }
            18 -> {
                val builder = p as io.ktor.http.q
                (first as io.ktor.client.statement.b).headers.a(DepositProviderDispatch(builder, 12))
                val unsupportedEncodings = second as ArrayList<Any?>
                val values = unsupportedEncodings.filter { !unsupportedEncodings.contains(it as String) }
                if (values.isNotEmpty()) {
                    builder.u0("Content-Encoding", values.joinToString(separator = ","))
                }
                Unit
            }
            19 -> {
                val requestBuilder = p as io.ktor.client.request.c
                // The request's a field is set from the string in first before the
                // KtorRequestConfigurer runs, so the configurer sees and may override it.
                io.ktor.http.I.b(requestBuilder.a, first as String)
                (second as KtorRequestConfigurer).invoke(requestBuilder)
                Unit
            }
            20 -> {
                val buffer = p as ByteBuffer
                val channel = second as ReadableByteChannel
                // The byte count from the channel is stored in the reference's element so the
                // caller can read it; per ReadableByteChannel, -1 means end of stream and 0 means
                // nothing was read.
                val read = channel.read(buffer)
                val ref = first as J
                ref.element = read
                Unit
            }
            21 -> {
                val handler = (first as kotlinx.coroutines.android.b).b
                val runnable = second as androidx.camera.core.impl.utils.futures.e
                // Removes the runnable in second from the handler taken from first, cancelling it
                // if it is still pending.
                handler.removeCallbacks(runnable)
                Unit
            }
            else -> {
                // Any kind outside 0 to 21 ends here and calls g on the mutex in first with the
                // owner read from second.
                val mutex = first as kotlinx.coroutines.sync.c
                val owner = (second as kotlinx.coroutines.sync.b).b
                mutex.g(owner)
                Unit
            }
        }
    }
}
