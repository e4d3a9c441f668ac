/*
 * A single composable callable class picks one of seven pieces of UI by an integer id. It uses one
 * value captured at construction and two call-time arguments whose types depend on that id. Ids 0
 * to 3 draw a top bar, a text row taken from a list by index, a faded title and a past-referral
 * card. Id 4, id 5 and any other id draw an error screen for big-win bets, sportsbook settlement
 * or W9 collection. Every branch casts captured, first and second without checks, so the caller
 * must pass matching types or a ClassCastException follows.
 */
package com.welbezo.sportsbook.android.casino.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import com.welbezo.shared.commonui.components.ButtonWithAction
import com.welbezo.shared.commonui.components.TextItemViewData
import com.welbezo.shared.myreferrals.model.MyReferralsHistoryScreenViewData
import com.welbezo.shared.ui.components.topbar.CommonTopBar
import com.welbezo.shared.ui.components.topbar.TopBarTitle
import com.welbezo.shared.w9collection.BigWinBetInteractor
import com.welbezo.shared.w9collection.SportsbookSettlementInteractor
import com.welbezo.shared.w9collection.W9CollectionInteractor
import com.welbezo.shared.w9collection.model.bigwinbetscreen.BigWinBetScreenErrorViewData
import com.welbezo.shared.w9collection.model.bigwindetailscreen.SportsbookSettlementScreenErrorViewData
import com.welbezo.shared.w9collection.model.w9collectionscreen.W9RetryViewData
import com.welbezo.shared.w9collection.provider.BigWinBetScreenInputActions
import com.welbezo.shared.w9collection.provider.SportsbookSettlementScreenInputActions
import com.welbezo.shared.w9collection.provider.W9CollectionScreenInputActions
import com.welbezo.sportsbook.android.theme.AppTypography
import com.welbezo.sportsbook.android.w9.bigwinbetscreen.BigWinBetItemSelectedReference
import com.welbezo.sportsbook.android.w9.bigwindetailscreen.components.SettlementItemSelectedReference
import com.welbezo.sportsbook.android.w9.w9collectionscreen.components.ItemSelectedFunction
import com.welbezo.sportsbook.android.bottomnav.screens.account.AccountTopBarContent
import androidx.compose.material.Text
import _COROUTINE.AppHelpersCardScreens

internal class CasinoScreenLambda(private val captured: Any?, private val id: Int) {
    @Suppress("UNCHECKED_CAST")
    @Composable
    operator fun invoke(first: Any?, second: Any?) {
        when (id) {
            0 -> {
                // Only this branch reads first; every other id takes its call-time value from
                // second.
                val onBack = first as () -> Unit
                CommonTopBar(
                    startContent = {
                        AccountTopBarContent(onBack, captured as String, 0)(this)
                    }
                )
            }
            1 -> {
                val index = second as Int
                // second is a position in the captured list, so an index outside it throws, and a
                // non-String element fails the cast.
                Text((captured as List<*>)[index] as String)
            }
            2 -> {
                TopBarTitle(
                    second as String,
                    alpha = ((captured as State<*>).value as Number).toFloat(),
                    textStyle = AppTypography.bodyMediumStyle.copy(fontWeight = FontWeight.W400)
                )
            }
            3 -> {
                val index = second as Int
                val modifier = Modifier.fillMaxWidth()
                AppHelpersCardScreens.showPastReferralCard(
                    (captured as MyReferralsHistoryScreenViewData).pastReferralsData.cards[index],
                    modifier
                )
            }
            4 -> {
                // Error content with retry and navigation buttons
                val data = second as BigWinBetScreenErrorViewData
                val title: TextItemViewData = data.title
                val retryButton: ButtonWithAction<BigWinBetScreenInputActions> = data.retryButton
                val interactor = captured as BigWinBetInteractor
                // Keyed on the interactor, remember keeps one callback across recompositions and
                // rebuilds it only when a different interactor is captured, so ErrorScreen does
                // not get a fresh callback each time.
                val onAction = remember(interactor) { BigWinBetItemSelectedReference(interactor) }
                ErrorScreen(
                    title,
                    retryButton,
                    data.navigationButton,
                    onAction as (BigWinBetScreenInputActions) -> Unit
                )
            }
            5 -> {
                val data = second as SportsbookSettlementScreenErrorViewData
                val title: TextItemViewData = data.title
                val retryButton: ButtonWithAction<SportsbookSettlementScreenInputActions> = data.retryButton
                val interactor = captured as SportsbookSettlementInteractor
                // Same interactor-keyed remember as the big-win branch, here wrapping the
                // settlement interactor.
                val onAction = remember(interactor) { SettlementItemSelectedReference(interactor) }
                ErrorScreen(
                    title,
                    retryButton,
                    data.navigationButton,
                    onAction as (SportsbookSettlementScreenInputActions) -> Unit
                )
            }
            else -> {
                // Every id other than 0 to 5 ends up here, so second must be a W9RetryViewData and
                // captured a W9CollectionInteractor.
                val data = second as W9RetryViewData
                val title: TextItemViewData = data.title
                val button: ButtonWithAction<W9CollectionScreenInputActions> = data.button
                val interactor = captured as W9CollectionInteractor
                // The remembered callback is rebuilt only when the captured W9 interactor changes.
                val onAction = remember(interactor) { ItemSelectedFunction(interactor) }
                ErrorScreen(
                    title,
                    button,
                    data.navigationButton,
                    onAction as (W9CollectionScreenInputActions) -> Unit
                )
            }
        }
    }
}
