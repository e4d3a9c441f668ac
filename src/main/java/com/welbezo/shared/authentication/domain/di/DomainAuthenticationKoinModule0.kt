/*
 * Declares the Koin definitions for the authentication domain layer: the domain action facades,
 * the repository and state holder, the login and registration use cases, the analytics trackers,
 * the config contributors and the bootstrap delegates. Each entry is a singleton, and its
 * constructor arguments are resolved by type through get(), so this graph wires itself from
 * definitions in other loaded modules. Several use cases and the domain actions also get an inline
 * SettingsCacheStore over the Settings qualified "settings" with key "auth_id". The repository's
 * store uses key "auth_cache" and the splash use case's store uses key "splash". Some entries are
 * also bound to shared types, BootstrapSuccessDelegate or FeatureConfigurationParamsProvider, so
 * they can be found through those types.
 */
package com.welbezo.shared.authentication.domain.di

import com.welbezo.shared.authentication.domain.actions.AuthenticationAnalyticDomainActions
import com.welbezo.shared.authentication.domain.actions.AuthenticationDomainActions
import com.welbezo.shared.authentication.domain.actions.DefaultAuthenticationAnalyticDomainActions
import com.welbezo.shared.authentication.domain.actions.DefaultAuthenticationDomainActions
import com.welbezo.shared.authentication.domain.config.MFARememberMeContributorDelegate
import com.welbezo.shared.authentication.domain.config.PersistedLoginDarklyParamProvider
import com.welbezo.shared.authentication.domain.config.PointsBetConfigContributorDelegate
import com.welbezo.shared.authentication.domain.config.RGLoginContributorDelegate
import com.welbezo.shared.authentication.domain.config.SingleRegLoginConfigContributorDelegate
import com.welbezo.shared.authentication.domain.delegates.PersistLoginBootstrapDelegate
import com.welbezo.shared.authentication.domain.delegates.RegisterDeviceBootstrapDelegate
import com.welbezo.shared.authentication.domain.repository.AuthenticationRepository
import com.welbezo.shared.authentication.domain.repository.AuthenticationState
import com.welbezo.shared.authentication.domain.repository.DefaultAuthenticationRepository
import com.welbezo.shared.authentication.domain.usecase.CreateAccountUseCase
import com.welbezo.shared.authentication.domain.usecase.DefaultCreateAccountUseCase
import com.welbezo.shared.authentication.domain.usecase.DefaultIsMFARequiredUseCase
import com.welbezo.shared.authentication.domain.usecase.DefaultIsRegistrationSplashShownUseCase
import com.welbezo.shared.authentication.domain.usecase.DefaultListenForAuthenticationStatusUseCase
import com.welbezo.shared.authentication.domain.usecase.DefaultListenForLoginSessionIdExpirationUseCase
import com.welbezo.shared.authentication.domain.usecase.DefaultPerformOAuthLoginUseCase
import com.welbezo.shared.authentication.domain.usecase.DefaultReauthUseCase
import com.welbezo.shared.authentication.domain.usecase.DefaultRegisterDeviceUseCase
import com.welbezo.shared.authentication.domain.usecase.DefaultRehydrateSessionUseCase
import com.welbezo.shared.authentication.domain.usecase.DefaultRequestMFACodeUseCase
import com.welbezo.shared.authentication.domain.usecase.DefaultRetrieveLoginSessionIdUseCase
import com.welbezo.shared.authentication.domain.usecase.DefaultSetAuthenticationStatusUseCase
import com.welbezo.shared.authentication.domain.usecase.DefaultSubmitEmailUseCase
import com.welbezo.shared.authentication.domain.usecase.DefaultSubmitPasswordUseCase
import com.welbezo.shared.authentication.domain.usecase.IsMFARequiredUseCase
import com.welbezo.shared.authentication.domain.usecase.IsRegistrationSplashShownUseCase
import com.welbezo.shared.authentication.domain.usecase.ListenForAuthenticationStatusUseCase
import com.welbezo.shared.authentication.domain.usecase.ListenForLoginSessionIdExpirationUseCase
import com.welbezo.shared.authentication.domain.usecase.PerformOAuthLoginUseCase
import com.welbezo.shared.authentication.domain.usecase.ReauthUseCase
import com.welbezo.shared.authentication.domain.usecase.RegisterDeviceUseCase
import com.welbezo.shared.authentication.domain.usecase.RehydrateSessionUseCase
import com.welbezo.shared.authentication.domain.usecase.RequestMFACodeUseCase
import com.welbezo.shared.authentication.domain.usecase.RetrieveLoginSessionIdUseCase
import com.welbezo.shared.authentication.domain.usecase.SetAuthenticationStatusUseCase
import com.welbezo.shared.authentication.domain.usecase.SubmitEmailUseCase
import com.welbezo.shared.authentication.domain.usecase.SubmitPasswordUseCase
import com.welbezo.shared.authentication.domain.usecase.analytics.DefaultTrackFanIdErrorUseCase
import com.welbezo.shared.authentication.domain.usecase.analytics.DefaultTrackFanIdHtmlErrorUseCase
import com.welbezo.shared.authentication.domain.usecase.analytics.DefaultTrackLoginStartedUseCase
import com.welbezo.shared.authentication.domain.usecase.analytics.DefaultTrackRegistrationFinishedUseCase
import com.welbezo.shared.authentication.domain.usecase.analytics.TrackFanIdErrorUseCase
import com.welbezo.shared.authentication.domain.usecase.analytics.TrackFanIdHtmlErrorUseCase
import com.welbezo.shared.authentication.domain.usecase.analytics.TrackLoginStartedUseCase
import com.welbezo.shared.authentication.domain.usecase.analytics.TrackRegistrationFinishedUseCase
import com.welbezo.shared.core.bootstrap.BootstrapSuccessDelegate
import com.welbezo.shared.core.cache.CacheKey
import com.welbezo.shared.core.cache.SettingsCacheStore
import com.welbezo.shared.core.logging.getLogbook
import com.welbezo.shared.core.logging.logbookModule
import com.welbezo.shared.featureconfig.domain.config.FeatureConfigurationParamsProvider
import com.russhwolf.settings.Settings
import org.koin.core.module.Module
import org.koin.core.qualifier.named
import org.koin.dsl.bind

/**
 * The module name string is reused verbatim in every getLogbook call below, so renaming it in one
 * place leaves the other call sites using the old name.
 */
val domainAuthenticationKoinModule0: Module = logbookModule("domainAuthentication") {
    // This is registered under the interface type, so consumers must request
    // AuthenticationAnalyticDomainActions; asking for the Default class finds no definition. Its
    // three arguments are resolved from the constructor's parameter types.
    single<AuthenticationAnalyticDomainActions> {
        DefaultAuthenticationAnalyticDomainActions(get(), get(), get())
    }
    // Each of the eighteen get() calls infers its type from the matching constructor parameter.
    // Adding a parameter whose type has no definition anywhere in the graph compiles fine but
    // fails when this singleton is first resolved.
    single<AuthenticationDomainActions> {
        // The nineteenth argument is built inline, not resolved. It is a new SettingsCacheStore on
        // key "auth_id", and that key is repeated for eight use cases below, each of which gets
        // its own store object.
        DefaultAuthenticationDomainActions(
            get(), get(), get(), get(), get(), get(), get(), get(), get(),
            get(), get(), get(), get(), get(), get(), get(), get(), get(),
            SettingsCacheStore(get<Settings>(named("settings")), CacheKey("auth_id", null), getLogbook("domainAuthentication"))
        )
    }
    // These four config contributor delegates take no dependencies and are registered under their
    // concrete classes, since neither a type argument nor bind is given.
    single { SingleRegLoginConfigContributorDelegate() }
    single { PointsBetConfigContributorDelegate() }
    single { RGLoginContributorDelegate() }
    single { MFARememberMeContributorDelegate() }
    // Through bind, this provider is resolvable both as its own class and as
    // FeatureConfigurationParamsProvider, so getAll on that type includes it.
    single { PersistedLoginDarklyParamProvider(get(), get()) } bind FeatureConfigurationParamsProvider::class
    // This delegate and RegisterDeviceBootstrapDelegate are both bound to
    // BootstrapSuccessDelegate, so getAll on that type returns both. Here the logger is passed in
    // the fourth position, between resolved arguments.
    single {
        PersistLoginBootstrapDelegate(get(), get(), get(), getLogbook("domainAuthentication"), get())
    } bind BootstrapSuccessDelegate::class
    single { RegisterDeviceBootstrapDelegate(get()) } bind BootstrapSuccessDelegate::class
    // The repository's store is keyed "auth_cache" rather than "auth_id", so changing the
    // "auth_id" key elsewhere does not touch this definition.
    single<AuthenticationRepository> {
        DefaultAuthenticationRepository(
            get(),
            SettingsCacheStore(get<Settings>(named("settings")), CacheKey("auth_cache", null), getLogbook("domainAuthentication"))
        )
    }
    // AuthenticationState is registered under its own class, and because it is a single, every
    // definition that resolves it receives the same instance.
    single { AuthenticationState(get()) }
    // This takes five resolved collaborators plus its own "auth_id" store. That store is a
    // separate object from the one given to the domain actions, even though both use the same
    // Settings and key.
    single<CreateAccountUseCase> {
        DefaultCreateAccountUseCase(
            get(), get(), get(), get(), get(),
            SettingsCacheStore(get<Settings>(named("settings")), CacheKey("auth_id", null), getLogbook("domainAuthentication"))
        )
    }
    single<IsMFARequiredUseCase> { DefaultIsMFARequiredUseCase(get()) }
    // This is the only definition keyed "splash". The two resolved arguments come first and the
    // store comes last, the same ordering used by every store-taking constructor here.
    single<IsRegistrationSplashShownUseCase> {
        DefaultIsRegistrationSplashShownUseCase(
            get(), get(),
            SettingsCacheStore(get<Settings>(named("settings")), CacheKey("splash", null), getLogbook("domainAuthentication"))
        )
    }
    single<ListenForAuthenticationStatusUseCase> { DefaultListenForAuthenticationStatusUseCase(get()) }
    // As with the other "auth_id" consumers, the store is created only when this singleton is
    // first built. A Settings definition qualified "settings" must be resolvable by then, or the
    // lookup fails.
    single<ListenForLoginSessionIdExpirationUseCase> {
        DefaultListenForLoginSessionIdExpirationUseCase(
            get(), get(), get(),
            SettingsCacheStore(get<Settings>(named("settings")), CacheKey("auth_id", null), getLogbook("domainAuthentication"))
        )
    }
    // This takes three collaborators, all resolved by type, and unlike the login use cases around
    // it, no cache store is passed.
    single<PerformOAuthLoginUseCase> { DefaultPerformOAuthLoginUseCase(get(), get(), get()) }
    single<ReauthUseCase> {
        DefaultReauthUseCase(
            get(), get(), get(), get(),
            SettingsCacheStore(get<Settings>(named("settings")), CacheKey("auth_id", null), getLogbook("domainAuthentication"))
        )
    }
    // This takes a single resolved dependency plus an "auth_id" store, giving the smallest
    // store-taking constructor in this module.
    single<RegisterDeviceUseCase> {
        DefaultRegisterDeviceUseCase(
            get(),
            SettingsCacheStore(get<Settings>(named("settings")), CacheKey("auth_id", null), getLogbook("domainAuthentication"))
        )
    }
    single<RehydrateSessionUseCase> {
        DefaultRehydrateSessionUseCase(
            get(), get(),
            SettingsCacheStore(get<Settings>(named("settings")), CacheKey("auth_id", null), getLogbook("domainAuthentication"))
        )
    }
    single<RequestMFACodeUseCase> {
        DefaultRequestMFACodeUseCase(
            get(), get(), get(),
            SettingsCacheStore(get<Settings>(named("settings")), CacheKey("auth_id", null), getLogbook("domainAuthentication"))
        )
    }
    // This receives five resolved dependencies ahead of its "auth_id" store, matching
    // CreateAccountUseCase and SubmitPasswordUseCase in shape.
    single<RetrieveLoginSessionIdUseCase> {
        DefaultRetrieveLoginSessionIdUseCase(
            get(), get(), get(), get(), get(),
            SettingsCacheStore(get<Settings>(named("settings")), CacheKey("auth_id", null), getLogbook("domainAuthentication"))
        )
    }
    // This takes three dependencies, all from get(), and no store is built for it.
    single<SetAuthenticationStatusUseCase> { DefaultSetAuthenticationStatusUseCase(get(), get(), get()) }
    // Its five arguments are all resolved by type, so unlike SubmitPasswordUseCase it receives no
    // inline "auth_id" store.
    single<SubmitEmailUseCase> { DefaultSubmitEmailUseCase(get(), get(), get(), get(), get()) }
    single<SubmitPasswordUseCase> {
        DefaultSubmitPasswordUseCase(
            get(), get(), get(), get(), get(),
            SettingsCacheStore(get<Settings>(named("settings")), CacheKey("auth_id", null), getLogbook("domainAuthentication"))
        )
    }
    // The four analytics trackers below take one or two resolved dependencies each, and each is
    // registered under its interface type like the other use cases.
    single<TrackFanIdErrorUseCase> { DefaultTrackFanIdErrorUseCase(get()) }
    single<TrackFanIdHtmlErrorUseCase> { DefaultTrackFanIdHtmlErrorUseCase(get()) }
    single<TrackLoginStartedUseCase> { DefaultTrackLoginStartedUseCase(get(), get()) }
    single<TrackRegistrationFinishedUseCase> { DefaultTrackRegistrationFinishedUseCase(get(), get()) }
}
