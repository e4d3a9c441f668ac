/*
 * Reports a cashout_initiated analytics event. It records which page the cash-out began on and
 * whether progress or stats data is shown for the bet, as judged by the progress bar tracker use
 * case. These two properties are added on top of the shared cash-out payload.
 */
package com.welbezo.shared.mybets.domain.usecase

import com.welbezo.market.updates.MarketStore
import com.welbezo.shared.analytics.domain.actions.AnalyticsActions
import com.welbezo.shared.analytics.domain.constants.CashoutContext
import com.welbezo.shared.analytics.domain.models.AnalyticEvent
import com.welbezo.shared.core.analytics.CoreAnalyticProperty
import com.welbezo.shared.core.analytics.CoreAnalyticsDestination
import com.welbezo.shared.models.domain.bets.BetData
import com.welbezo.shared.models.domain.bets.BetPage
import com.welbezo.shared.mybets.domain.CashoutData

class DefaultTrackCashOutInitiatedUseCase(
    private val analyticsActions: AnalyticsActions,
    private val marketStore: MarketStore,
    private val getProgressBarTrackerDataUseCase: GetProgressBarTrackerDataUseCase,
    ) : TrackCashOutInitiatedUseCase {
    override operator fun invoke(context: CashoutContext, betData: BetData?, cashoutData: CashoutData?) {
        // Only BetPage.MYBETS maps to "My Bets Page"; every other page is reported as "Single
        // Event Page".
        val cashoutPage = if (context.page == BetPage.MYBETS) "My Bets Page" else "Single Event Page"
        val isStatsDisplayed: Boolean = when(betData){
            is BetData.ParlayBetData -> {
                // The tracker is called once per leg, but each call takes the whole bet. The
                // result is true when the bet has at least one leg and the tracker returns
                // non-empty data for it. With no legs the list is empty and any gives false.
                var isDataPresent = betData.betLegs.map {
                    val display =
                        getProgressBarTrackerDataUseCase.invoke(betData)
                    !display.isNullOrEmpty()
                }
                isDataPresent.any { it }
            }

            is BetData.StraightBetData -> {
                val display =
                    getProgressBarTrackerDataUseCase.invoke(betData)
                // The result is true only when the tracker returns a non-null, non-empty result.
                !display.isNullOrEmpty()
            }

            is BetData.TeaserBetData -> {
                // This follows the same per-leg logic as the parlay branch, with the same result
                // when there are no legs.
                var isDataPresent = betData.betLegs.map {
                    val display =
                        getProgressBarTrackerDataUseCase.invoke(betData)
                    !display.isNullOrEmpty()
                }
                isDataPresent.any { it }
            }

            // Without bet data there is nothing to check, so stats are reported as not displayed.
            null -> {
                false
            }
        }

       // The shared payload is built after the stats check, so the tracker calls above come before
       // the payload is built.
       val properties = coreCashoutAnalyticsPayload(
           betData = betData,
           cashoutData = cashoutData,
           marketStore = marketStore)

        // Both added keys replace any entries of the same name in the shared payload.
        properties["cashout_initiated_from"] = CoreAnalyticProperty.createString(cashoutPage)
        properties["is_stats_displayed"] = CoreAnalyticProperty.createBoolean(isStatsDisplayed)
        val event = AnalyticEvent(
            name = "cashout_initiated",
            properties = properties,
            destinations = listOf(
                CoreAnalyticsDestination.AMPLITUDE,
            ),
        )
        analyticsActions.track(event)
    }
}
