/*
 * Wires the KYC data source and the birthdate error tracker as Koin singletons that share one
 * DefaultKycDataSourceMappings instance. The data source also pulls the ATS API, the
 * responsible-gaming gate repository and the app config from other modules.
 */
package com.welbezo.shared.broker.sportsbook.casinofancashmultiplierearnrate.di

import com.welbezo.shared.api.ats.AtsApi
import com.welbezo.shared.broker.sportsbook.kyc.DefaultKycBirthdateErrorTracker
import com.welbezo.shared.broker.sportsbook.kyc.DefaultKycDataSource
import com.welbezo.shared.broker.sportsbook.kyc.DefaultKycDataSourceMappings
import com.welbezo.shared.core.config.AppConfig
import com.welbezo.shared.kyc.domain.data.source.KycDataSource
import com.welbezo.shared.kyc.domain.usecase.KycBirthdateErrorTracker
import com.welbezo.shared.responsiblegaming.domain.repository.RGGateDataRepository
import org.koin.core.module.Module
import org.koin.dsl.module

val brokerSportsbookKycKoinModule: Module = module {
    // This is exposed only under the KycBirthdateErrorTracker interface, so requesting
    // DefaultKycBirthdateErrorTracker directly finds no definition.
    single<KycBirthdateErrorTracker> {
        DefaultKycBirthdateErrorTracker(
            get<DefaultKycDataSourceMappings>(),
        )
    }
    single<KycDataSource> {
        DefaultKycDataSource(
            get<DefaultKycDataSourceMappings>(),
            get<AtsApi>(),
            get<RGGateDataRepository>(),
            get<AppConfig>(),
        )
    }
    // Both consumers above ask for the concrete DefaultKycDataSourceMappings type, so it is
    // registered under that type. Because it is a single, both receive the same instance.
    single<DefaultKycDataSourceMappings> {
        DefaultKycDataSourceMappings()
    }
}
