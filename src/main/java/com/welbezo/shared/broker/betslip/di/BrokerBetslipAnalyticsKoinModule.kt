/*
 * Registers the broker betslip analytics use cases and the core betslip analytics delegate in
 * Koin, each bound to its interface. Every get() is resolved by the expected parameter type when
 * the binding is first requested. Each such type must be provided by some loaded module, or
 * creating the binding fails at runtime.
 */
package com.welbezo.shared.broker.betslip.di

import com.welbezo.shared.betslip.core.domain.analytics.CoreBetslipAnalyticsDelegate
import com.welbezo.shared.broker.betslip.analytics.BetSelectedTrackingUseCase
import com.welbezo.shared.broker.betslip.analytics.CreateBetDeselectedAnalyticsDataUseCase
import com.welbezo.shared.broker.betslip.analytics.CreateBetPlacedBetslipAnalyticsData
import com.welbezo.shared.broker.betslip.analytics.CreateBetPlacementStartedDataUseCase
import com.welbezo.shared.broker.betslip.analytics.CreateOveraskInitiatedAnalyticsDataUseCase
import com.welbezo.shared.broker.betslip.analytics.CreateParlayCombinabilityDataUseCase
import com.welbezo.shared.broker.betslip.analytics.CreateWagerEditedAnalyticsDataUseCase
import com.welbezo.shared.broker.betslip.analytics.DefaultBetSelectedTrackingUseCase
import com.welbezo.shared.broker.betslip.analytics.DefaultCoreBetslipAnalyticsDelegate
import com.welbezo.shared.broker.betslip.analytics.DefaultCreateBetDeselectedAnalyticsDataUseCase
import com.welbezo.shared.broker.betslip.analytics.DefaultCreateBetPlacedBetslipAnalyticsData
import com.welbezo.shared.broker.betslip.analytics.DefaultCreateBetPlacementStartedDataUseCase
import com.welbezo.shared.broker.betslip.analytics.DefaultCreateOveraskInitiatedAnalyticsDataUseCase
import com.welbezo.shared.broker.betslip.analytics.DefaultCreateParlayCombinabilityDataUseCase
import com.welbezo.shared.broker.betslip.analytics.DefaultCreateWagerEditedAnalyticsDataUseCase
import org.koin.dsl.module

/**
 * Every binding uses single, so all injection points share one instance, and any state an
 * implementation holds is shared as well.
 */
val brokerBetslipAnalyticsKoinModule = module {
    // Betslip
    single<BetSelectedTrackingUseCase> { DefaultBetSelectedTrackingUseCase(get(), get(), get(), get()) }
    single<CreateBetDeselectedAnalyticsDataUseCase> { DefaultCreateBetDeselectedAnalyticsDataUseCase(get()) }
    single<CreateBetPlacedBetslipAnalyticsData> { DefaultCreateBetPlacedBetslipAnalyticsData(get()) }
    // These four constructors take no arguments, so they resolve without touching the rest of the
    // graph.
    single<CreateBetPlacementStartedDataUseCase> { DefaultCreateBetPlacementStartedDataUseCase() }
    single<CreateOveraskInitiatedAnalyticsDataUseCase> { DefaultCreateOveraskInitiatedAnalyticsDataUseCase() }
    single<CreateParlayCombinabilityDataUseCase> { DefaultCreateParlayCombinabilityDataUseCase() }
    single<CreateWagerEditedAnalyticsDataUseCase> { DefaultCreateWagerEditedAnalyticsDataUseCase() }
    single<CoreBetslipAnalyticsDelegate> {
        // Koin infers each of the ten positional get() types from the constructor signature.
        // Reordering the constructor parameters needs no change here, but adding a parameter needs
        // another get().
        DefaultCoreBetslipAnalyticsDelegate(get(), get(), get(), get(), get(), get(), get(), get(), get(), get())
    }
}
