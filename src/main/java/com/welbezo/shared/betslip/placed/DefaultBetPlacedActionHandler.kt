/*
 * Turns bet-placed actions into string ids and turns handled ids back into work. createId writes
 * each id as a prefix, a colon and a payload. handleAction matches action.id against the same
 * prefixes and reads the payload from action.value. Cash-out and card-expanded actions go to
 * myBetsDomainActions, and event and URL actions are emitted as Navigate events.
 */
package com.welbezo.shared.betslip.placed

import com.welbezo.shared.analytics.domain.constants.CashoutContext
import com.welbezo.shared.commonui.navigation.NavigationPath
import com.welbezo.shared.core.HandledActionData
import com.welbezo.shared.models.domain.bets.BetPage
import com.welbezo.shared.mybets.domain.actions.MyBetsDomainActions

class DefaultBetPlacedActionHandler(
    override val consumer: (BetPlacedActionEvents) -> Unit,
    private val myBetsDomainActions: MyBetsDomainActions,
) : BetPlacedActionHandler {

    /**
     * A cash-out for bet "b1" gives "cashout:b1". FanCashModalButton and HouseRulePage share the
     * NAVIGATE_URL prefix, so handleAction treats both as external navigation.
     */
    override fun createId(type: BetPlacedActionType): String = when (type) {
        is BetPlacedActionType.CashOut ->
            "$CASHOUT:" + type.cashOutData.betId
        is BetPlacedActionType.EventPage ->
            "$OPEN_EVENT:" + type.eventId
        is BetPlacedActionType.FanCashModalButton ->
            "$NAVIGATE_URL:" + type.urlPath
        is BetPlacedActionType.HouseRulePage ->
            "$NAVIGATE_URL:" + type.url
        is BetPlacedActionType.BetCardExpanded ->
            "$BET_CARD_EXPANDED:" + type.betId
    }

    override fun handleAction(action: HandledActionData) = when (action.id) {
        CASHOUT -> {
            // A missing value is passed as an empty string instead of null.
            myBetsDomainActions.transitionCashout(
                action.value.orEmpty(),
                CashoutContext(BetPage.BET_PLACED)
            )
        }
        BET_CARD_EXPANDED -> {
            myBetsDomainActions.trackBetCardExpandedEvent(action.value.orEmpty())
        }
        OPEN_EVENT -> {
            val navPath = NavigationPath.Event(eventId = action.value.orEmpty())
            emitAction(
                BetPlacedActionEvents.Navigate(path = navPath)
            )
        }
        // URLs are stored with ";" in place of ":" so the prefix separator is the only colon in
        // the id. This restores them, so "a;b" becomes "a:b".
        NAVIGATE_URL -> {
            val navPath = NavigationPath.ExternalPath(
                urlPath = action.value?.replace(";", ":").orEmpty()
            )
            emitAction(
                BetPlacedActionEvents.Navigate(path = navPath)
            )
        }
        else -> {
            // An unmatched id that contains "cancel" is passed whole, not just its payload, as the
            // cash-out argument. Any other unmatched id does nothing.
            when (action.id.contains("cancel")) {
                true -> myBetsDomainActions.transitionCashout(
                    action.id,
                    CashoutContext(BetPage.BET_PLACED)
                )
                false -> Unit
            }
        }
    }

    /**
     * createId and handleAction both use these constants, so changing a value changes the ids on
     * both sides.
     */
    companion object {
        const val CASHOUT = "cashout"
        const val OPEN_EVENT = "open-event"
        const val NAVIGATE_URL = "open_url_path"
        const val BET_CARD_EXPANDED = "bet_card_expanded"
    }
}
