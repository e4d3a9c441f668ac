/*
 * Registers the email verification domain graph with Koin inside a logbook module: one repository,
 * two use cases and the domain actions, each as a single. The repository is built over a settings
 * cache. That same repository instance goes to both use cases and to the domain actions. The
 * domain actions take both use cases, while the use cases need only the repository, the data
 * source and outside actions, so the graph has no cycle. The data source, auth, feature config and
 * lifecycle bindings must come from other modules.
 */
package com.welbezo.shared.fancashemailverification.domain.di

import com.welbezo.shared.core.cache.CacheKey
import com.welbezo.shared.core.cache.SettingsCacheStore
import com.welbezo.shared.core.logging.getLogbook
import com.welbezo.shared.core.logging.logbookModule
import com.welbezo.shared.fancashemailverification.domain.DefaultFanCashEmailVerificationRepository
import com.welbezo.shared.fancashemailverification.domain.FanCashEmailVerificationRepository
import com.welbezo.shared.fancashemailverification.domain.actions.DefaultFanCashEmailVerificationDomainActions
import com.welbezo.shared.fancashemailverification.domain.actions.FanCashEmailVerificationDomainActions
import com.welbezo.shared.fancashemailverification.domain.usecase.DefaultFanCashEmailResendUseCase
import com.welbezo.shared.fancashemailverification.domain.usecase.DefaultFanCashEmailVerificationPollingUseCase
import com.welbezo.shared.fancashemailverification.domain.usecase.FanCashEmailResendUseCase
import com.welbezo.shared.fancashemailverification.domain.usecase.FanCashEmailVerificationPollingUseCase
import org.koin.core.module.Module
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

val domainFanCashEmailVerificationKoinModule0: Module =
    logbookModule("domainFanCashEmailVerification") {
        // With single, there is one instance per Koin container, created on its first resolution,
        // so the order of these lines does not affect construction.
        single<FanCashEmailVerificationRepository> { createFanCashEmailVerificationRepository() }
        single<FanCashEmailVerificationDomainActions> { createFanCashEmailVerificationDomainActions() }
        single<FanCashEmailResendUseCase> { createFanCashEmailResendUseCase() }
        single<FanCashEmailVerificationPollingUseCase> { createFanCashEmailVerificationPollingUseCase() }
    }

/**
 * The settings dependency must be bound under the qualifier named "settings"; an unqualified
 * settings binding would not satisfy this lookup.
 */
private fun Scope.createFanCashEmailVerificationRepository(): FanCashEmailVerificationRepository =
    DefaultFanCashEmailVerificationRepository(
        cache =
            SettingsCacheStore(
                settings = get(named("settings")),
                cacheKey = CacheKey("fc_ver"),
                logbook = getLogbook("domainFanCashEmailVerification"),
            ),
    )

/**
 * Each get() here resolves by parameter type; the authentication and feature config actions are
 * not declared in this module.
 */
private fun Scope.createFanCashEmailVerificationDomainActions(): FanCashEmailVerificationDomainActions =
    DefaultFanCashEmailVerificationDomainActions(
        repository = get(),
        fanCashEmailResendUseCase = get(),
        fanCashEmailVerificationPollingUseCase = get(),
        authenticationDomainActions = get(),
        featureConfigDomainActions = get(),
    )

/**
 * The logbook tag matches the name given to logbookModule and the other factories, so keep all of
 * them in step when renaming.
 */
private fun Scope.createFanCashEmailResendUseCase(): FanCashEmailResendUseCase =
    DefaultFanCashEmailResendUseCase(
        fanCashEmailVerificationDataSource = get(),
        authActions = get(),
        featureConfigDomainActions = get(),
        repository = get(),
        logbook = getLogbook("domainFanCashEmailVerification"),
    )

/**
 * Takes the same dependencies as the resend use case, plus lifecycleActions, which must also be
 * bound in another module.
 */
private fun Scope.createFanCashEmailVerificationPollingUseCase(): FanCashEmailVerificationPollingUseCase =
    DefaultFanCashEmailVerificationPollingUseCase(
        fanCashEmailVerificationDataSource = get(),
        authActions = get(),
        featureConfigDomainActions = get(),
        repository = get(),
        lifecycleActions = get(),
        logbook = getLogbook("domainFanCashEmailVerification"),
    )
