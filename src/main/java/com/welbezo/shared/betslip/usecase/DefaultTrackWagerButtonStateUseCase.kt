/*
 * Reports wager button states to Datadog for only two states. Blocked sends "wager_button_changed"
 * with the block details, and InsufficientFunds sends "Insufficient_funds" with balance and stake.
 * Any other state sends nothing.
 */
package com.welbezo.shared.betslip.usecase

import com.welbezo.shared.analytics.domain.actions.AnalyticsActions
import com.welbezo.shared.analytics.domain.models.AnalyticEvent
import com.welbezo.shared.betslip.WagerButtonState
import com.welbezo.shared.core.analytics.CoreAnalyticProperty.Companion.toCoreAnalyticProperty
import com.welbezo.shared.core.analytics.CoreAnalyticsDestination

class DefaultTrackWagerButtonStateUseCase(
    private val analyticsActions: AnalyticsActions,
) : TrackWagerButtonStateUseCase {
    override fun invoke(state: WagerButtonState) {
        // Each id list is flattened into one string joined by comma and space, so ids 12 and 34
        // become "12, 34".
        if(state is WagerButtonState.Blocked) {
            analyticsActions.track(
                AnalyticEvent(
                    name = "wager_button_changed",
                    properties = mapOf(
                        "wager_button_state" to "Blocked".toCoreAnalyticProperty(),
                        "global_block_enabled" to state.blockedBetslipData.globalBlock.toCoreAnalyticProperty(),
                        "blocked_event_ids" to state.blockedBetslipData.blockedEventIds.joinToString(separator = ", ").toCoreAnalyticProperty(),
                        "blocked_market_ids" to state.blockedBetslipData.blockedMarketIds.joinToString(separator = ", ").toCoreAnalyticProperty(),
                        "blocked_selection_ids" to state.blockedBetslipData.blockedSelectionIds.joinToString(separator = ", ").toCoreAnalyticProperty(),
                    ),
                    CoreAnalyticsDestination.DATADOG
                )
            )
        } else if(state is WagerButtonState.InsufficientFunds) {
            // Here the event name and the reported state value are the same string, unlike the
            // Blocked branch, which uses a shared event name.
            analyticsActions.track(
                AnalyticEvent(
                    name = "Insufficient_funds",
                    properties = mapOf(
                        "wager_button_state" to "Insufficient_funds".toCoreAnalyticProperty(),
                        "wallet_balance" to state.walletBalance.toCoreAnalyticProperty(),
                        "wager" to state.totalStakeAmount.toCoreAnalyticProperty(),
                    ),
                    CoreAnalyticsDestination.DATADOG
                )
            )
        }
    }
}
