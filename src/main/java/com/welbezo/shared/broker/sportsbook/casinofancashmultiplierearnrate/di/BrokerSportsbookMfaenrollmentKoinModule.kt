/*
 * Binds MfaEnrollmentDataSource to one shared DefaultMfaEnrollmentDataSource, which needs both
 * CatApi and AtsApi from other modules.
 */
package com.welbezo.shared.broker.sportsbook.casinofancashmultiplierearnrate.di

import com.welbezo.shared.api.ats.AtsApi
import com.welbezo.shared.api.cat.CatApi
import com.welbezo.shared.broker.sportsbook.mfaenrollment.DefaultMfaEnrollmentDataSource
import com.welbezo.shared.mfaenrollment.domain.data.source.MfaEnrollmentDataSource
import org.koin.core.module.Module
import org.koin.dsl.module

public val brokerSportsbookMfaenrollmentKoinModule: Module = module {
    // The arguments are positional, so CatApi must stay first to match the constructor.
    single<MfaEnrollmentDataSource> {
        DefaultMfaEnrollmentDataSource(
            get<CatApi>(),
            get<AtsApi>(),
        )
    }
}
