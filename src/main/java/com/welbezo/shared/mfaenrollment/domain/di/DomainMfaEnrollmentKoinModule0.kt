/*
 * Registers the MFA enrollment domain graph as Koin singletons inside a module built by
 * logbookModule under the name "domainMfaEnrollment". The graph holds the domain actions, the
 * enrollment repository and its state holder, three use cases and an authentication update
 * delegate. Each get() is resolved by type from the Koin container when its singleton is first
 * created. Declaration order here therefore does not matter, but every requested type must be
 * registered in some loaded module.
 */
package com.welbezo.shared.mfaenrollment.domain.di

import com.welbezo.shared.core.auth.AuthenticationUpdateDelegate
import com.welbezo.shared.core.cache.CacheKey
import com.welbezo.shared.core.cache.SettingsCacheStore
import com.welbezo.shared.core.logging.getLogbook
import com.welbezo.shared.core.logging.logbookModule
import com.welbezo.shared.mfaenrollment.domain.actions.DefaultMfaEnrollmentDomainActions
import com.welbezo.shared.mfaenrollment.domain.actions.MfaEnrollmentDomainActions
import com.welbezo.shared.mfaenrollment.domain.repository.DefaultMFAEnrollmentDataRepository
import com.welbezo.shared.mfaenrollment.domain.repository.MFAEnrollmentDataRepository
import com.welbezo.shared.mfaenrollment.domain.repository.MFAEnrollmentState
import com.welbezo.shared.mfaenrollment.domain.usecase.DefaultEnableMFAUseCase
import com.welbezo.shared.mfaenrollment.domain.usecase.DefaultHasMFABeenPerformedUseCase
import com.welbezo.shared.mfaenrollment.domain.usecase.DefaultLoadMFAProfileInfoUseCase
import com.welbezo.shared.mfaenrollment.domain.usecase.EnableMFAUseCase
import com.welbezo.shared.mfaenrollment.domain.usecase.HasMFABeenPerformedUseCase
import com.welbezo.shared.mfaenrollment.domain.usecase.LoadMFAProfileInfoUseCase
import com.welbezo.shared.mfaenrollment.domain.usecase.MFAAuthenticationUpdateDelegate
import com.russhwolf.settings.Settings
import org.koin.core.module.Module
import org.koin.core.qualifier.named
import org.koin.dsl.bind

val domainMfaEnrollmentKoinModule0: Module = logbookModule("domainMfaEnrollment") {
    // The six get() arguments are matched to the constructor's parameter types. The last argument
    // is built inline rather than injected, so only this singleton holds that cache store.
    single<MfaEnrollmentDomainActions> {
        DefaultMfaEnrollmentDomainActions(
            get(),
            get(),
            get(),
            get(),
            get(),
            get(),
            // Auth id cache backed by the "settings" store
            SettingsCacheStore(
                get<Settings>(named("settings")),
                CacheKey("auth_id", null),
                getLogbook("domainMfaEnrollment"),
            ),
        )
    }

    // Built with no dependencies, so it can be created before anything else in the graph.
    single<MFAEnrollmentDataRepository> { DefaultMFAEnrollmentDataRepository() }

    // Its single dependency is looked up by type.
    single { MFAEnrollmentState(get()) }

    // All three arguments are looked up by type, and this singleton is created on first request.
    single<EnableMFAUseCase> { DefaultEnableMFAUseCase(get(), get(), get()) }

    single<HasMFABeenPerformedUseCase> { DefaultHasMFABeenPerformedUseCase(get(), get()) }

    single<LoadMFAProfileInfoUseCase> { DefaultLoadMFAProfileInfoUseCase(get(), get()) }

    // The bind call exposes this same instance as an AuthenticationUpdateDelegate. Code that asks
    // only for that interface receives this delegate without naming the concrete class.
    single { MFAAuthenticationUpdateDelegate(get(), get()) } bind AuthenticationUpdateDelegate::class
}
