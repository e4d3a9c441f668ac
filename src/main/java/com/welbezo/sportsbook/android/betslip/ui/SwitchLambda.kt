/*
 * Runs one of several small behaviors, chosen by a fixed case index, on two untyped arguments and
 * returns an untyped result. Most cases cast the second argument to a view-data or state type and
 * then pull out an id or flatten its fields into a list or map. Cases 12 to 14 test a pair of form
 * strings, and the default case chooses a text style. The index is a val set at construction, so
 * one instance always runs the same branch.
 */
package com.welbezo.sportsbook.android.betslip.ui

import android.os.Bundle
import android.webkit.CookieManager
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.sp
import com.welbezo.shared.betslip.StraightItemViewData
import com.welbezo.shared.betslipparlay.model.ParlayItemViewData
import com.welbezo.shared.limits.model.LimitDetailsItemViewData
import com.welbezo.shared.limits.model.LimitItemViewData
import com.welbezo.shared.promofeed.PromoFeedScreenItem
import com.welbezo.sportsbook.android.casino.web.accompanist.CasinoWebRequest
import com.welbezo.sportsbook.android.common.states.HeaderOffsetState
import com.welbezo.sportsbook.android.composeable.web.CookieRemover
import com.welbezo.sportsbook.android.selfexclusion.SelfExclusionFormData2
import com.welbezo.sportsbook.android.selfexclusion.SelfExclusionUserFormData
import com.welbezo.sportsbook.android.theme.AppTypography
import kotlin.Pair
import org.koin.core.scope.Scope

/** Several two-argument lambdas in one class, chosen by [caseIndex]. */
class SwitchLambda(val caseIndex: Int) : Function2<Any?, Any?, Any?> {
    /**
     * Each cast fails when its argument has another type, and a null cast to a non-null type fails
     * as well.
     */
    override operator fun invoke(p1: Any?, p2: Any?): Any? {
        // Any index not listed, including negatives and values above 17, falls through to the last
        // branch and picks a text style. Cases 18 to 29 (the shared module's definitions) stand as
        // lambdas in WalletSetupFunction.
        return when (caseIndex) {
            0 -> {
                (p2 as ParlayItemViewData).id
            }
            1 -> {
                val selection = p2 as StraightItemViewData
                selection.selectionId.toInt()
            }
            2 -> {
                val limit = p2 as LimitDetailsItemViewData
                limit.uuid
            }
            3 -> {
                val limit = p2 as LimitItemViewData
                limit.id
            }
            4 -> {
                val webRequest = p2 as CasinoWebRequest
                // If a WebView is present, it writes its state into a fresh Bundle; with no
                // WebView, the map still holds an empty bundle.
                val bundle = Bundle()
                webRequest.webView.value?.saveState(bundle)
                mapOf(Pair("pagetitle", webRequest.pageTitle.value), Pair("lastloaded", webRequest.lastLoaded.value), Pair("bundle", bundle))
            }
            5 -> {
                val value = p2 as HeaderOffsetState
                // The list holds the max offset first and the current offset second, so a reader
                // must index it in that order.
                listOf(value.maxOffset.floatValue, value.offset.floatValue)
            }
            6 -> false
            7 -> CookieManager.getInstance()
            // Unlike the cases above, this case reads only the first argument, as a Koin scope,
            // and ignores the second.
            8 -> CookieRemover(p1 as Scope)
            9 -> false
            10 -> Unit
            11 -> {
                val item = p2 as PromoFeedScreenItem
                // A promotion item yields its promo id and an empty item yields its text; any
                // other subtype throws NoWhenBranchMatchedException.
                when (item) {
                    is PromoFeedScreenItem.PromotionItem -> item.promoId
                    is PromoFeedScreenItem.EmptyItem -> item.text
                    else -> throw NoWhenBranchMatchedException()
                }
            }
            12 -> {
                val d = p1 as String
                val m = p2 as String?
                d.trim().isNotBlank() && (m?.isBlank() ?: true)
            }
            13 -> {
                val ssn = p1 as String
                val ssnConf = p2 as String?
                ssn.trim().isNotBlank() && (ssnConf?.isBlank() ?: true)
            }
            14 -> {
                val zip = p1 as String
                val zip4 = p2 as String?
                zip.trim().isNotBlank() && (zip.length == 5) && (zip4?.isBlank() ?: true)
            }
            15 -> {
                val value = p2 as SelfExclusionUserFormData
                // There are eleven entries, including address2 and both SSN forms, and a reader
                // must use these exact key strings.
                mapOf("address1" to value.address1, "address2" to value.address2, "city" to value.city, "state" to value.state, "zipCode" to value.zipCode, "birthdate" to value.birthdate, "firstName" to value.firstName, "lastName" to value.lastName, "last4SSN" to value.last4SSN, "fullSSN" to value.fullSSN, "selfExclusionDurationYears" to value.selfExclusionDurationYears)
            }
            16 -> {
                val value = p2 as SelfExclusionFormData2
                // There are seven entries, and the single SSN is stored under the key "SSN".
                mapOf("address1" to value.address1, "city" to value.city, "state" to value.state, "zipCode" to value.zipCode, "birthdate" to value.birthdate, "firstName" to value.firstName, "SSN" to value.ssn)
            }
            else -> {
                // The first argument must be an Int here; a null or any other type fails the cast.
                val variant = p1 as Int
                val original = p2 as TextStyle
                // Variants 1 to 5 replace the style, and 1 and 2 also set a 48 sp line height; any
                // other variant, such as 0, returns the passed style unchanged.
                when (variant) {
                    1 -> AppTypography.headlineLargeStyle.copy(lineHeight = 48.sp)
                    2 -> AppTypography.titleLargeStyle.copy(lineHeight = 48.sp)
                    3 -> AppTypography.labelLargeStyle
                    4 -> AppTypography.bodyMediumStyle
                    5 -> AppTypography.subtitleStyle
                    else -> { original }
                }
            }
        }
    }
}
