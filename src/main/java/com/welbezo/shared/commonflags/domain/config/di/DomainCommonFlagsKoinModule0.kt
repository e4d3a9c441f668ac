package com.welbezo.shared.commonflags.domain.config.di

import com.welbezo.shared.commonflags.domain.config.DepositMethodLimitsContributorDelegate
import com.welbezo.shared.commonflags.domain.config.DepositPresetsConfigContributorDelegate
import com.welbezo.shared.commonflags.domain.config.LiveActivityConfigContributorDelegate
import com.welbezo.shared.commonflags.domain.config.QuickDepositsConfigContributorDelegate
import org.koin.dsl.module

/**
 * Each delegate is a Koin single, so every consumer in one container shares one instance. Each has
 * a no-argument constructor and needs nothing resolved.
 */
val domainCommonFlagsKoinModule0 = module {
    single<DepositPresetsConfigContributorDelegate> { DepositPresetsConfigContributorDelegate() }
    single<QuickDepositsConfigContributorDelegate> { QuickDepositsConfigContributorDelegate() }
    single<DepositMethodLimitsContributorDelegate> { DepositMethodLimitsContributorDelegate() }
    single<LiveActivityConfigContributorDelegate> { LiveActivityConfigContributorDelegate() }
}
