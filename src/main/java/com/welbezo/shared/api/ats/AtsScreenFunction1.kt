/*
 * Groups six screen-level callbacks that share six generically typed slots, capturedB through
 * capturedG, whose meaning changes with caseIndex. Case 0 builds a request URL through
 * DefaultAtsApi, case 1 handles a betslip button press, and cases 3 and 4 turn a slider value or
 * an index into a LimitUpdateEffect stored in shared state. Case 5 adds casino history rows to a
 * lazy scope, and the remaining branch creates and wires up a WebView. Every slot is cast where it
 * is used, so a caller must fill each slot with the type its case expects, or the branch throws
 * ClassCastException.
 */
package com.welbezo.shared.api.ats

import android.content.Context
import android.webkit.WebView
import android.widget.FrameLayout
import androidx.compose.material.E0
import androidx.compose.runtime.q0
import androidx.compose.ui.s
import com.welbezo.shared.betslip.interactor.BetslipInteractor
import com.welbezo.shared.casinogamehistory.model.CasinoTransactionViewData
import com.welbezo.shared.casinogamehistory.model.GameTileViewData
import com.welbezo.shared.casinogamehistory.model.TotalWagerViewData
import com.welbezo.shared.core.api.ApiUrlBuilder
import com.welbezo.shared.limits.SetLimitsInteractor
import com.welbezo.sportsbook.android.betslip.betslipnew.SheetStateAction
import com.welbezo.sportsbook.android.bottomnav.screens.limits.FloatLimitUpdate
import com.welbezo.sportsbook.android.bottomnav.screens.limits.IntLimitUpdate
import com.welbezo.sportsbook.android.bottomnav.screens.limits.LimitUpdateEffect
import com.welbezo.sportsbook.android.casino.ui.CtaButtonItem
import com.welbezo.sportsbook.android.casino.ui.GameTileItem
import com.welbezo.sportsbook.android.casino.ui.LazyItemContent
import com.welbezo.sportsbook.android.casino.ui.TotalWagerItem
import com.welbezo.sportsbook.android.casino.ui.TransactionItem
import com.welbezo.sportsbook.android.casino.web.accompanist.CasinoWebAccompanistState
import com.welbezo.sportsbook.android.casino.web.accompanist.CasinoWebRequest
import com.welbezo.sportsbook.android.casino.web.AccompanistWebViewClient
import com.welbezo.sportsbook.android.utils.MutableStateHolder
import com.welbezo.sportsbook.core.ui.toaster.Toaster
import kotlinx.coroutines.C
import kotlinx.coroutines.G

class AtsScreenFunction1(
    val capturedB: Any?,
    val capturedC: Any?,
    val capturedD: Any?,
    val capturedE: Any?,
    val capturedF: Any?,
    val capturedG: Any?,
    val caseIndex: Int
) : (Any?) -> Any? {

    /**
     * This constructor serves the limits screen and reorders its arguments. The interactor goes to
     * capturedD, the function to capturedF, the toaster to capturedG and the String to capturedB,
     * which matches the casts in cases 3 and 4.
     */
    constructor(capturedC: kotlin.g<*>, interactor: SetLimitsInteractor, capturedE: MutableStateHolder, function: () -> Unit, toaster: Toaster, capturedB: String, caseIndex: Int)
    : this(capturedB, capturedC, interactor, capturedE, function, toaster, caseIndex)

    override fun invoke(input: Any?): Any? = when (caseIndex) {
        0 -> {
            val builder = input as ApiUrlBuilder.ApiBuilderContext
            val userId = capturedB as String
            val sessionToken = capturedC as String
            val type = capturedD as String
            val clientKey = capturedE as String
            val userName = capturedF as String
            val settings = capturedG as DefaultAtsApi
            DefaultAtsApi.configureRequestUrl(userId, sessionToken, type, clientKey, userName, settings, builder)
        }

        1 -> {
            val selectionId = input as String
            val betPlaceTrigger = capturedD as q0<Boolean>
            val showSubscriptionsDialog = capturedE as q0<Any?>
            (capturedC as BetslipInteractor).buttonSelected(selectionId)
            betPlaceTrigger.value = false
            showSubscriptionsDialog.value = null

            val placeBetOnFailure = capturedF as q0<Any?>
            // The cast requires placeBetOnFailure to hold a Boolean. Only when it is true is a
            // SheetStateAction over capturedG passed to G.D together with capturedB.
            if (placeBetOnFailure.value as Boolean) {
                val placeBetBridge = capturedG as E0
                val runnable = SheetStateAction(placeBetBridge, null)
                G.D(capturedB as C, null, null, runnable, 3)
            }
            Unit
        }

        3 -> {
            val sliderValue = input as Float
            (capturedC as (Any?) -> Any?).invoke(sliderValue)
            // The raw slider value goes to capturedC before any effect is built, and
            // FloatLimitUpdate receives that same value.
            val interactor = capturedD as SetLimitsInteractor
            val intent = FloatLimitUpdate(interactor, sliderValue, null)
            val viewModel = capturedF as () -> Unit
            val inputType = capturedG as Toaster
            val addFlags = capturedB as String
            val receiver = LimitUpdateEffect(intent, viewModel, inputType, addFlags, null)
            val obj = capturedE as MutableStateHolder
            // Assigning state replaces any pending effect. The new effect carries the update
            // together with the capturedF callback, the toaster and the capturedB String.
            obj.state.value = receiver
            Unit
        }

        4 -> {
            // Unlike case 3, capturedC is called here with no argument, and only the index goes
            // into IntLimitUpdate.
            val index = input as Int
            (capturedC as () -> Any?).invoke()
            val interactor = capturedD as SetLimitsInteractor
            val cls = IntLimitUpdate(interactor, index, null)
            val viewModel = capturedF as () -> Unit
            val inputType = capturedG as Toaster
            val addFlags = capturedB as String
            val intent = LimitUpdateEffect(cls, viewModel, inputType, addFlags, null)
            val obj = capturedE as MutableStateHolder
            obj.state.value = intent
            Unit
        }

        5 -> {
            val scoped = input as androidx.compose.foundation.lazy.C
            val componentsContent = LazyItemContent(capturedB as androidx.compose.runtime.internal.i)
            // Five items are added in this order: the capturedB content, the game tile, the
            // transaction, the total wager and the CTA button. The same modifier goes to three of
            // them, and the same transaction goes to both TransactionItem and CtaButtonItem.
            androidx.compose.foundation.lazy.C.b(scoped, null, androidx.compose.runtime.internal.i(2147317574, componentsContent, true), 3)

            val modifier = capturedD as s
            val componentsContent2 = GameTileItem(capturedC as GameTileViewData, modifier)
            androidx.compose.foundation.lazy.C.b(scoped, null, androidx.compose.runtime.internal.i(-1836635601, componentsContent2, true), 3)

            val transaction = capturedE as CasinoTransactionViewData.StandardTransactionViewData
            val componentsContent3 = TransactionItem(modifier, transaction)
            androidx.compose.foundation.lazy.C.b(scoped, null, androidx.compose.runtime.internal.i(-1423729394, componentsContent3, true), 3)

            val componentsContent4 = TotalWagerItem(capturedF as TotalWagerViewData, modifier)
            androidx.compose.foundation.lazy.C.b(scoped, null, androidx.compose.runtime.internal.i(-1010823187, componentsContent4, true), 3)

            val componentsContent5 = CtaButtonItem(transaction, capturedG as () -> Unit)
            androidx.compose.foundation.lazy.C.b(scoped, null, androidx.compose.runtime.internal.i(-597916980, componentsContent5, true), 3)

            Unit
        }

        // CasinoWebView. (The onboarding graph, once the last case, is onboardingGraph in
        // onboarding/ui/OnboardingGraph.kt.)
        else -> {
            val viewContext = input as Context
            // capturedB may be null or may return null, and in either case a fresh WebView is
            // built from the same Context. A non-null result that is not a WebView fails the cast.
            val factory = capturedB as ((Context) -> Any?)?
            var webView: WebView? = factory?.invoke(viewContext) as WebView?

            if (webView == null) {
                webView = WebView(viewContext)
            }
            (capturedC as (WebView) -> Any?).invoke(webView)

            // capturedC has already received the WebView by this point, so whatever it sets is
            // applied before the layout params, saved state and clients below.
            webView.layoutParams = capturedD as FrameLayout.LayoutParams

            val casinoWebRequest = capturedE as CasinoWebRequest
            // Saved state is restored only when savedState is non-null, and this happens before
            // the chrome and web clients are assigned.
            casinoWebRequest.savedState?.let { webView.restoreState(it) }
            webView.webChromeClient = capturedF as CasinoWebAccompanistState
            webView.webViewClient = capturedG as AccompanistWebViewClient
            // Publishing into webView.value makes the instance reachable through the request. The
            // same WebView is also the branch's return value.
            casinoWebRequest.webView.value = webView
            webView

        }
    }
}
