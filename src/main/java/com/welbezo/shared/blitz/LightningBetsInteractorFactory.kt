/*
 * Builds, per call, a lightning bets interactor and the JS bridge event processor that drives it.
 * create resolves one event id and switches the shared enricher into debug mode for it. It then
 * makes three built-in bridge consumers. The interactor consumer's events become the interactor's
 * external input. The layout access object goes both into the processor and back to the caller, so
 * bridge layout events reach whoever listens on it.
 */
package com.welbezo.shared.blitz

import com.welbezo.domain.videostreaming.analytics.AnalyticsEvent
import com.welbezo.shared.analytics.domain.actions.AnalyticsActions
import com.welbezo.shared.betslip.analytics.actions.BetslipAnalyticsDomainActions
import com.welbezo.shared.betslip.core.domain.datasource.BetslipEnricher
import com.welbezo.shared.betslip.core.domain.sdk.BetslipCoreSdk
import com.welbezo.shared.betslipdatasource.domain.actions.BetslipDataSourceDomainActions
import com.welbezo.shared.blitz.jsbridge.DefaultAddBetsGeniusBridgeConsumer
import com.welbezo.shared.blitz.jsbridge.DefaultGeniusBridgeEventsProcessor
import com.welbezo.shared.blitz.jsbridge.DefaultLightningInteractorGeniusBridgeConsumer
import com.welbezo.shared.blitz.jsbridge.GeniusBridgeEventConsumer
import com.welbezo.shared.blitz.jsbridge.GeniusBridgeEventsProcessor
import com.welbezo.shared.fancash.domain.actions.FanCashUpdatesDomainActions
import com.welbezo.shared.feature.betslip.core.errors.CreateErrorMessagingFromPlacementUseCase
import com.welbezo.shared.feature.betslip.core.sdk.quickbet.QuickBetPresetsSdkDelegate
import com.welbezo.shared.walletbalance.domain.actions.WalletBalanceDomainActions

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

import org.koin.core.context.GlobalContext

class LightningBetsInteractorFactory(
    private val enricher: BetslipEnricher,
    private val betslipDataSourceDomainActions: BetslipDataSourceDomainActions,
    private val betslipSdk: BetslipCoreSdk,
    private val analyticsActions: AnalyticsActions,
    private val quickBetPresetsSdkDelegate: QuickBetPresetsSdkDelegate,
    private val betslipAnalyticsDomainActions: BetslipAnalyticsDomainActions,
    private val createErrorMessaging: CreateErrorMessagingFromPlacementUseCase,
    private val landscapeDurationAnalyticsTracker: AnalyticsEvent
) {

    /**
     * Wraps the given consumers in one processor, keeping their argument order.
     */
    private fun getBridgeProcessor(
        vararg consumers: GeniusBridgeEventConsumer
    ): GeniusBridgeEventsProcessor {
        return DefaultGeniusBridgeEventsProcessor(consumers.toList())
    }

    /**
     * When event is null, the id comes from the betslip selections: for event ids [A, B, A],
     * groupBy gives A to 2 and B to 1, so A wins. On a tie, maxBy keeps the group seen first. With
     * no selections at all, maxBy throws NoSuchElementException.
     */
    fun create(
        event: String?,
        isDebug: Boolean,
        consumers: List<GeniusBridgeEventConsumer>
    ): LightningBetslipInteractorAndBridge {
        // Without an explicit event, use the event with the most selections in the betslip
        val eventId = event ?: betslipDataSourceDomainActions
            .betslipSelections
            .map { it.eventId }
            .groupBy { it }
            .maxBy { it.value.size }
            .key
        // Debug mode is set before the add-bets consumer is built, and that consumer receives this
        // same enricher.
        enricher.setDebugMode(isDebug, eventId.orEmpty())

        // Adds bets through the shared enricher inside the SDK's own scope; its callback forwards
        // straight-bet toggles to the SDK.
        val addBetsConsumer = DefaultAddBetsGeniusBridgeConsumer(
            enricher,
            betslipSdk.sdkScope(),
            betslipAnalyticsDomainActions,
            { betslipSdk.toggleStraight(it) }
        )
        val layoutAccess = DefaultLightningBetsLayoutAccess(analyticsActions, landscapeDurationAnalyticsTracker)
        val jsInteractorConsumer = DefaultLightningInteractorGeniusBridgeConsumer()

        // The provider takes wallet and fan cash actions from the global Koin container on each
        // create call. It runs in a new Default-dispatcher scope that is separate from the SDK
        // scope.
        val interactor = LightningBetsInteractor(
            eventId = eventId.orEmpty(),
            sdk = betslipSdk,
            betslipOperator = betslipSdk.betslipOperator,
            provider = DefaultLightningBetsProvider(
                sdk = betslipSdk,
                eventId = eventId,
                walletBalanceActions = GlobalContext.get().get<WalletBalanceDomainActions>(),
                fancashDomainActions = GlobalContext.get().get<FanCashUpdatesDomainActions>(),
                quickBetPresets = { quickBetPresetsSdkDelegate.providePresets() },
                createErrorMessaging = createErrorMessaging,
                scope = CoroutineScope(Dispatchers.Default),
            ),
            externalEvents = jsInteractorConsumer.events,
        )

        // Built-in consumers come first, then the caller's consumers in list order.
        val bridgeProcessor = getBridgeProcessor(
            jsInteractorConsumer,
            layoutAccess,
            addBetsConsumer,
            *consumers.toTypedArray()
        )

        return LightningBetslipInteractorAndBridge(
            interactor = interactor,
            bridgeEventProcessor = bridgeProcessor,
            lightningBetsLayoutAccess = layoutAccess,
        )
    }
}
