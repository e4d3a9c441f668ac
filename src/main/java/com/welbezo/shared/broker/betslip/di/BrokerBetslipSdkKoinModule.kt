/*
 * Builds the betslip core SDK singleton from fifteen collaborators and registers two of them, the
 * stake calculator and the promotions actions, alongside it. CoreBetslipSdkProvider only acts as a
 * builder: the result of its provide() call is what Koin stores, and the provider object itself is
 * not kept. Several inputs, such as AvailableBetsPersistence, BetslipOddsHelper and
 * BetPlacementSuccessfulDelegate, are defined in the other broker betslip modules, so those must
 * be loaded too or SDK creation fails.
 */
package com.welbezo.shared.broker.betslip.di

import com.welbezo.shared.betslip.core.domain.BetslipSocketSource
import com.welbezo.shared.betslip.core.domain.analytics.CoreBetslipAnalyticsDelegate
import com.welbezo.shared.betslip.core.domain.auth.BetslipCoreAuthenticationUpdates
import com.welbezo.shared.betslip.core.domain.datasource.BetPlacementDataSource
import com.welbezo.shared.betslip.core.domain.geo.BetslipCoreGeoStatusUpdates
import com.welbezo.shared.betslip.core.domain.helpers.BetslipOddsHelper
import com.welbezo.shared.betslip.core.domain.helpers.BetslipPromotionsActions
import com.welbezo.shared.betslip.core.domain.helpers.StakeCalculator
import com.welbezo.shared.betslip.core.domain.lifecycle.BetslipCoreLifecycleDelegate
import com.welbezo.shared.betslip.core.domain.persistence.AvailableBetsPersistence
import com.welbezo.shared.betslip.core.domain.placement.BetPlacementSuccessfulDelegate
import com.welbezo.shared.betslip.core.domain.sdk.BetslipCoreSdk
import com.welbezo.shared.betslip.core.domain.sync.BetslipCoreDataSyncDelegate
import com.welbezo.shared.betslip.core.domain.wallet.BetslipCoreMarketStoreUpdates
import com.welbezo.shared.betslip.core.domain.wallet.BetslipCoreWalletUpdates
import com.welbezo.shared.broker.betslip.sdk.CoreBetslipSdkProvider
import com.welbezo.shared.broker.betslip.sdk.DefaultBetslipPromotionsActions
import com.welbezo.shared.broker.betslip.sdk.TemporaryStakeCalculator
import com.welbezo.shared.broker.betslip.socket.BetslipConfigProviderFactory
import com.welbezo.shared.odds.domain.usecase.CalculateStakeAmountUseCase
import com.welbezo.shared.promotions.domain.actions.PromotionsDomainActions
import org.koin.core.module.Module
import org.koin.core.scope.Scope
import org.koin.dsl.module

val brokerBetslipSdkKoinModule = module {
    configureBrokerBetslipSdkModule()
}

private fun Module.configureBrokerBetslipSdkModule() {
    with(this) {
        // The SDK is created on its first request, which in turn creates every dependency listed
        // in betslipCoreSdkDefinition that does not exist yet.
        single<BetslipCoreSdk> { betslipCoreSdkDefinition() }
        single<StakeCalculator> { stakeCalculatorDefinition() }
        single<BetslipPromotionsActions> { betslipPromotionsActionsDefinition() }
    }
}

/**
 * Every get() here runs once, inside this single creation; a missing definition for any of them
 * throws at that moment rather than when the module loads.
 */
private fun Scope.betslipCoreSdkDefinition() = CoreBetslipSdkProvider(
    socketSource = get<BetslipSocketSource>(),
    authenticationUpdates = get<BetslipCoreAuthenticationUpdates>(),
    walletUpdates = get<BetslipCoreWalletUpdates>(),
    geoUpdates = get<BetslipCoreGeoStatusUpdates>(),
    stakeCalculator = get<StakeCalculator>(),
    placementSource = get<BetPlacementDataSource>(),
    oddsHelper = get<BetslipOddsHelper>(),
    lifecycleDelegate = get<BetslipCoreLifecycleDelegate>(),
    dataSyncDelegate = get<BetslipCoreDataSyncDelegate>(),
    betslipCoreMarketStoreUpdates = get<BetslipCoreMarketStoreUpdates>(),
    betslipPromotionsActions = get<BetslipPromotionsActions>(),
    analyticsDelegate = get<CoreBetslipAnalyticsDelegate>(),
    betPlacementSuccessfulDelegate = get<BetPlacementSuccessfulDelegate>(),
    betslipConfigProvider = get<BetslipConfigProviderFactory>(),
    availableBetsPersistence = get<AvailableBetsPersistence>(),
).provide()

/**
 * The SDK reaches this calculator through the StakeCalculator binding above, never by the
 * TemporaryStakeCalculator type.
 */
private fun Scope.stakeCalculatorDefinition() = TemporaryStakeCalculator(
    calculateStakeAmountUseCase = get<CalculateStakeAmountUseCase>(),
)

/**
 * Bound as BetslipPromotionsActions, the type the SDK definition requests.
 */
private fun Scope.betslipPromotionsActionsDefinition() = DefaultBetslipPromotionsActions(
    promotionsDomainActions = get<PromotionsDomainActions>(),
)
