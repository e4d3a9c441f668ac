/*
 * Registers four deposit and live-activity contributor delegates as Koin singletons. Each single
 * definition hands its scope and parameters to a provider function, which ignores both and builds
 * the delegate with no arguments. The config access bound in module 1 resolves these delegates by
 * type, so both modules have to be loaded into the same Koin application.
 */
package com.welbezo.shared.commonflags.domain.config.di

import com.welbezo.shared.commonflags.domain.config.DepositMethodLimitsContributorDelegate
import com.welbezo.shared.commonflags.domain.config.DepositPresetsConfigContributorDelegate
import com.welbezo.shared.commonflags.domain.config.LiveActivityConfigContributorDelegate
import com.welbezo.shared.commonflags.domain.config.QuickDepositsConfigContributorDelegate
import org.koin.core.module.Module
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import org.koin.dsl.module

/**
 * The DSL's own Module is passed to configureModule, so the same registrations can also be applied
 * to any other Module.
 */
val domainCommonFlagsKoinModule0 = module { configureModule(this) }

/**
 * Returns the module it was given. Each single is created once, lazily, on its first resolution,
 * and is then shared by every caller.
 */
fun configureModule(module: Module): Module = module.apply {
    single<DepositPresetsConfigContributorDelegate> { provideDepositPresetsDelegate(this, it) }
    single<QuickDepositsConfigContributorDelegate> { provideQuickDepositsDelegate(this, it) }
    single<DepositMethodLimitsContributorDelegate> { provideDepositMethodLimitsDelegate(this, it) }
    single<LiveActivityConfigContributorDelegate> { provideLiveActivityConfigDelegate(this, it) }
}

/**
 * The scope and params arguments match the single lambda's receiver and argument, and this
 * provider and the three below leave both unused.
 */
fun provideDepositPresetsDelegate(scope: Scope, params: ParametersHolder): DepositPresetsConfigContributorDelegate =
    DepositPresetsConfigContributorDelegate()

fun provideQuickDepositsDelegate(scope: Scope, params: ParametersHolder): QuickDepositsConfigContributorDelegate =
    QuickDepositsConfigContributorDelegate()

fun provideDepositMethodLimitsDelegate(scope: Scope, params: ParametersHolder): DepositMethodLimitsContributorDelegate =
    DepositMethodLimitsContributorDelegate()

fun provideLiveActivityConfigDelegate(scope: Scope, params: ParametersHolder): LiveActivityConfigContributorDelegate =
    LiveActivityConfigContributorDelegate()
