package com.welbezo.shared.commonflags.domain.config.di

import com.welbezo.shared.commonflags.domain.config.ldConfig.DefaultDomainCommonFlagsConfigAccess
import com.welbezo.shared.commonflags.domain.config.ldConfig.DomainCommonFlagsConfigAccess
import org.koin.dsl.module

val domainCommonFlagsKoinModule1 = module {
    // All five arguments are resolved by type. The wrapper factory must be registered in a loaded
    // module, or resolving this single throws.
    single<DomainCommonFlagsConfigAccess> {
        DefaultDomainCommonFlagsConfigAccess(
            creator = get(),
            depositPresetsConfigContributorDelegate = get(),
            quickDepositsConfigContributorDelegate = get(),
            depositMethodLimitsContributorDelegate = get(),
            liveActivityConfigContributorDelegate = get(),
        )
    }
}
