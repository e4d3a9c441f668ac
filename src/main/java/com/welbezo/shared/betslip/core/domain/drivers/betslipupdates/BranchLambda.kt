/*
 * Adapts eight different two-argument callbacks to one function object: [branch] picks the body,
 * [first] and [second] supply the captured values, and the call's own arguments arrive as p1 and
 * p2. Each branch casts its values to the types it expects, so a value of another type throws
 * ClassCastException at call time. Branches 0 and 1 hand off to outside functions. Branch 2
 * reports a lost render process to a casino game view model, 3 forwards a page at most once per
 * set flag, and 4 dispatches a transaction filter action. Branches 5 to 7 pass a URL builder with
 * a service's base URL, and any other branch number fills an array of coroutine context elements.
 */
package com.welbezo.shared.betslip.core.domain.drivers.betslipupdates

import android.webkit.RenderProcessGoneDetail
import android.webkit.WebView

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.i
import androidx.compose.ui.layout.C0

import com.welbezo.shared.betslip.core.domain.models.AvailableBet
import com.welbezo.shared.casinogameruntime.ext.toGameInfo
import com.welbezo.shared.casinogameruntime.model.CasinoGameViewData
import com.welbezo.shared.casinogameruntime.model.GameError
import com.welbezo.shared.transactionhistory.TransactionHistoryFilterInteractor
import com.welbezo.shared.transactionhistory.model.TransactionHistoryFilterViewData
import com.welbezo.shared.ui.components.miscellaneous.measureBoxWithBackground
import com.welbezo.sportsbook.android.casino.ui.RenderProcessGoneException
import com.welbezo.sportsbook.android.casino.ui.CasinoGameScreenViewModel
import com.welbezo.sportsbook.shared.network.BonusCodeService
import com.welbezo.sportsbook.shared.network.EntitlementService
import com.welbezo.sportsbook.shared.network.PromotionNetworkClient
import com.launchdarkly.sdk.android.O

import io.ktor.http.I
import io.ktor.http.URLBuilder

import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Ref

/**
 * Two-argument function whose behaviour is selected by [branch];
 * [first] and [second] hold the values captured for that branch.
 */
class BranchLambda(
    @JvmField val branch: Int,
    @JvmField val first: Any?,
    @JvmField val second: Any?,
) : (Any?, Any?) -> Any? {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? = when (branch) {
        0 -> OfferEligibilityDriver.collectOfferUpdates(
            first as ArrayList<*>,
            second as AvailableBet,
            p1 as String,
            p2 as String
        )
        1 -> measureBoxWithBackground(
            first as i,
            second as Function2<*, *, *>,
            p1 as C0,
            p2 as androidx.compose.ui.unit.a
        )
        // Wraps the render-process detail in RenderProcessGoneException, pairs it with the web
        // game's info as an InternalError for the view model, and returns true; p1 is not used.
        2 -> {
            val detail = p2 as RenderProcessGoneDetail
            val error = GameError.InternalError(
                (second as CasinoGameViewData.Web).toGameInfo(),
                RenderProcessGoneException(detail)
            )
            (first as CasinoGameScreenViewModel).gameError(error)
            true
        }
        3 -> {
            val webView = p1 as WebView
            val currentPage = p2 as String
            val isPending = second as MutableState<Boolean>
            // forward the page only once
            if (isPending.value) {
                (first as (WebView, String) -> Any?)(webView, currentPage)
                // Clearing the shared flag after forwarding means later calls do nothing until
                // something else sets it back to true.
                isPending.value = false
            }
            Unit
        }
        4 -> {
            val id = p1 as String
            val category = (first as TransactionHistoryFilterViewData).filterCategories
                .firstOrNull { it.checkbox.id == id }
            // An id that matches no category's checkbox is ignored, and no action is dispatched.
            if (category != null) {
                (second as TransactionHistoryFilterInteractor).handler.handleAction(category.action)
            }
            Unit
        }
        5 -> {
            // Branches 5, 6 and 7 differ only in which service's configured base URL is passed;
            // second is the string handed to the second helper.
            val builder = p1 as URLBuilder
            I.b(builder, (first as BonusCodeService).config.environment.baseUrl)
            O.S(builder, second as String)
            Unit
        }
        6 -> {
            val builder = p1 as URLBuilder
            I.b(builder, (first as EntitlementService).config.environment.baseUrl)
            O.S(builder, second as String)
            Unit
        }
        7 -> {
            val builder = p1 as URLBuilder
            I.b(builder, (first as PromotionNetworkClient).config.environment.baseUrl)
            O.S(builder, second as String)
            Unit
        }
        else -> {
            val element = p2 as CoroutineContext.Element
            // The post-increment returns the slot to write and then advances the counter, so a
            // counter starting at 0 fills slots 0, 1 and 2 on three calls. The array must have a
            // slot for every call, or the write throws; p1 is not used.
            val index = (second as Ref.IntRef).element++
            (first as Array<CoroutineContext>)[index] = element
            Unit
        }
    }
}
