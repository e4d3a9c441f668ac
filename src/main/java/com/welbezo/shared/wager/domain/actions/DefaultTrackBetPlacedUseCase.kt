/*
 * Sends one bet placement to several analytics destinations. invoke first builds the Amplitude
 * payload and sends it, then passes that same map to the Datadog builder. Two LaunchDarkly events
 * follow for every result. Only for a successful result, and once per returned bet, it sends
 * FanFlow, AppsFlyer/Crashlytics and Segment events. The last two are named first-time when
 * isFirstPlacedBet holds, and the cache flag that isFirstPlacedBet reads is set afterwards.
 */
package com.welbezo.shared.wager.domain.actions

import com.welbezo.market.updates.MarketUpdateSource
import com.welbezo.shared.analytics.domain.actions.AnalyticsActions
import com.welbezo.shared.analytics.domain.models.AnalyticEvent
import com.welbezo.shared.authentication.domain.actions.AuthenticationDomainActions
import com.welbezo.shared.core.analytics.CoreAnalyticProperty
import com.welbezo.shared.core.analytics.CoreAnalyticsDestination
import com.welbezo.shared.core.cache.CacheStore
import com.welbezo.shared.wager.domain.models.WagerRequest
import com.welbezo.shared.wager.domain.models.WagerResult
import com.welbezo.shared.walletbalance.domain.actions.WalletBalanceDomainActions

class DefaultTrackBetPlacedUseCase(
    private val marketDomainActions: MarketUpdateSource,
    private val analyticsActions: AnalyticsActions,
    private val authActions: AuthenticationDomainActions,
    private val walletBalanceDomainActions: WalletBalanceDomainActions,
    val cache: CacheStore,
) : TrackBetPlacedUseCase {

    /**
     * True only when nothing deposited has been played, deposits are positive and the cache flag
     * is absent or false. For example, deposits of 50.0 with a not-played balance of 50.0 give
     * true, while a not-played balance of 40.0 gives false. A missing wallet balance gives 0.0 for
     * both values and fails the positive-deposit check.
     */
    private fun isFirstPlacedBet(): Boolean {
        val notPlayedBalance = walletBalanceDomainActions.getCurrentWalletBalance()?.notPlayedBalance ?: 0.0
        val lifetimeDeposits = walletBalanceDomainActions.getCurrentWalletBalance()?.lifetimeDeposits ?: 0.0
        val didPlacePreviously = cache.getItemOrNull(Boolean::class, "first_bet_placed") ?: false

        return notPlayedBalance == lifetimeDeposits && !didPlacePreviously && lifetimeDeposits > 0
    }

    private fun sendEvent(eventName: String, payload: Map<String, CoreAnalyticProperty>, destinations: List<CoreAnalyticsDestination>) =
        analyticsActions.track(AnalyticEvent(eventName, payload, destinations))

    /**
     * Stores true under the same key that isFirstPlacedBet reads, so later checks against this
     * cache see a prior placement.
     */
    private fun setBetPlaced() = cache.putItem(true, "first_bet_placed", Long.MAX_VALUE)

    override fun invoke(
        wagerRequests: List<WagerRequest>,
        wagerResult: WagerResult,
        isQuickBet: Boolean,
        wasOveraskAccepted: Boolean?
    ) {
        // This payload goes to Amplitude and is also the input for the Datadog builder, so the
        // Datadog event depends on the "bet_parts" entry it contains.
        val defaultBetPlacedPayload = AmplitudeBetPlacedPayloadBuilder(
            marketDomainActions,
            wagerRequests,
            wagerResult,
            isQuickBet,
            wasOveraskAccepted,
        ).invoke()
        sendEvent("bet_placed", defaultBetPlacedPayload, listOf(CoreAnalyticsDestination.AMPLITUDE))
        sendEvent(
            "bet_placed",
            DatadogBetPlacedPayloadBuilder(defaultBetPlacedPayload, wagerResult).invoke(),
            listOf(CoreAnalyticsDestination.DATADOG)
        )

        val launchDarklyBetPlacedPayloadBuilder = LaunchDarklyBetPlacedPayloadBuilder(wagerRequests)
        // The plain LaunchDarkly event carries no properties; the numeric variant below carries
        // the builder's output.
        sendEvent(
            "DSEA-WagerPlaced",
            emptyMap<String, CoreAnalyticProperty>(),
            listOf(CoreAnalyticsDestination.LAUNCH_DARKLY)
        )
        sendEvent(
            "DSEA-WagerPlacedNumeric",
            launchDarklyBetPlacedPayloadBuilder.invoke(),
            listOf(CoreAnalyticsDestination.LAUNCH_DARKLY_METRIC)
        )

        if (wagerResult is WagerResult.Success) {
            // A null bet list sends none of the per-bet events.
            wagerResult.bets?.forEach { betData ->
                sendEvent(
                    "bet_placed",
                    FanFlowBetPlacedPayloadBuilder(betData).invoke(),
                    listOf(CoreAnalyticsDestination.FAN_FLOW)
                )

                val userEmail = authActions.authenticatedUser?.email
                val accountId = authActions.authenticatedUser?.accountId
                // This is evaluated for each bet, and the flag is written at the end of an
                // iteration, so a later bet in the same result can read the flag and be sent as
                // "bet_placed".
                val isFirstBet = isFirstPlacedBet()
                val betPlacedEvent = if (isFirstBet) "bet_placed_first_time" else "bet_placed"
                sendEvent(
                    betPlacedEvent,
                    AppsFlyerFirstBetPlacedPayloadBuilder(betData, authActions.authenticatedUser?.accountId ?: "").invoke(),
                    listOf(CoreAnalyticsDestination.APPSFLYER, CoreAnalyticsDestination.FIREBASE_CRASHLYTICS)
                )
                sendEvent(
                    betPlacedEvent,
                    SegmentBetPlacedPayloadBuilder(betData, accountId ?: "", userEmail ?: "").invoke(),
                    listOf(CoreAnalyticsDestination.SEGMENT)
                )
                // The flag is written only after both first-time events have been tracked for this
                // bet.
                if (isFirstBet) {
                    setBetPlaced()
                }
            }
        }
    }
}
