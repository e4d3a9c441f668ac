/*
 * Registers the authentication feature's object graph with Koin. It covers the authentication
 * services and interactors, the forgot-password flow, the view-data providers, and the login,
 * registration, welcome and MFA screens. Services, providers, repositories and action handler
 * factories are mostly singles, so every consumer of one type receives the same instance and
 * shares any state inside it. Interactors are mostly factories and are rebuilt on each request on
 * top of those shared singles. Definitions are built lazily on first get, so their order in the
 * block does not matter. The MFA screen graph lives only inside its own scope.
 */
package com.welbezo.shared.di

import com.welbezo.shared.akamai.domain.actions.AkamaiDomainActions
import com.welbezo.shared.analytics.domain.actions.AnalyticsActions
import com.welbezo.shared.authentication.AkamaiService
import com.welbezo.shared.authentication.AuthenticationService
import com.welbezo.shared.authentication.BiometricsService
import com.welbezo.shared.authentication.CreatePasswordInteractor
import com.welbezo.shared.authentication.LoginDebugSettings
import com.welbezo.shared.authentication.MFAInteractor
import com.welbezo.shared.authentication.OutOfCountryInteractor
import com.welbezo.shared.authentication.PreRegistrationSplashPromptCheckService
import com.welbezo.shared.authentication.PreRegistrationSplashPromptInteractor
import com.welbezo.shared.authentication.domain.actions.AuthenticationAnalyticDomainActions
import com.welbezo.shared.authentication.domain.actions.AuthenticationDomainActions
import com.welbezo.shared.authentication.domain.ldConfig.DomainAuthenticationConfigAccess
import com.welbezo.shared.authentication.domain.repository.AuthenticationRepository
import com.welbezo.shared.authentication.domain.usecase.SetAuthenticationStatusUseCase
import com.welbezo.shared.authentication.forgotpassword.DefaultForgotPasswordProvider
import com.welbezo.shared.authentication.forgotpassword.ForgotPasswordInteractor
import com.welbezo.shared.authentication.forgotpassword.ForgotPasswordInteractorStageRepository
import com.welbezo.shared.authentication.forgotpassword.ForgotPasswordProvider
import com.welbezo.shared.authentication.forgotpassword.verification.DefaultForgotPasswordVerificationViewDataProvider
import com.welbezo.shared.authentication.forgotpassword.verification.ForgotPasswordVerificationActionHandlerFactory
import com.welbezo.shared.authentication.forgotpassword.verification.ForgotPasswordVerificationInteractor
import com.welbezo.shared.authentication.forgotpassword.verification.ForgotPasswordVerificationViewDataProvider
import com.welbezo.shared.authentication.model.mock.AuthenticationTemplateSandboxProvider
import com.welbezo.shared.authentication.providers.CreatePasswordViewDataProvider
import com.welbezo.shared.authentication.providers.DefaultCreatePasswordViewDataProvider
import com.welbezo.shared.authentication.providers.DefaultLoginErrorViewDataProvider
import com.welbezo.shared.authentication.providers.DefaultLoginResponseMappingProvider
import com.welbezo.shared.authentication.providers.DefaultLoginResponseProvider
import com.welbezo.shared.authentication.providers.DefaultLoginSessionExpiredViewDataProvider
import com.welbezo.shared.authentication.providers.DefaultMFAPageViewDataProvider
import com.welbezo.shared.authentication.providers.DefaultRegistrationPageIssuesProvider
import com.welbezo.shared.authentication.providers.DefaultRegistrationSplashScreenProvider
import com.welbezo.shared.authentication.providers.LoginErrorViewDataProvider
import com.welbezo.shared.authentication.providers.LoginResponseMappingProvider
import com.welbezo.shared.authentication.providers.LoginResponseProvider
import com.welbezo.shared.authentication.providers.LoginSessionExpiredViewDataProvider
import com.welbezo.shared.authentication.providers.MFAPageViewDataProvider
import com.welbezo.shared.authentication.providers.RegistrationPageIssuesProvider
import com.welbezo.shared.authentication.providers.RegistrationSplashScreenProvider
import com.welbezo.shared.authenticationV2.login.LoginScreenActionHandlerFactory
import com.welbezo.shared.authenticationV2.login.LoginScreenInteractor
import com.welbezo.shared.authenticationV2.login.provider.DefaultLoginScreenViewDataProvider
import com.welbezo.shared.authenticationV2.login.provider.LoginScreenViewDataProvider
import com.welbezo.shared.authenticationV2.login.repository.DefaultLoginScreenViewDataRepository
import com.welbezo.shared.authenticationV2.login.repository.LoginScreenViewDataRepository
import com.welbezo.shared.authenticationV2.mfa.MFAScreenActionHandlerFactory
import com.welbezo.shared.authenticationV2.mfa.MFAScreenInteractor
import com.welbezo.shared.authenticationV2.mfa.provider.DefaultMFAScreenViewDataProvider
import com.welbezo.shared.authenticationV2.mfa.provider.MFAScreenViewDataProvider
import com.welbezo.shared.authenticationV2.mfa.repository.DefaultMFAScreenViewDataRepository
import com.welbezo.shared.authenticationV2.mfa.repository.MFAScreenViewDataRepository
import com.welbezo.shared.authenticationV2.registration.RegistrationScreenActionHandlerFactory
import com.welbezo.shared.authenticationV2.registration.RegistrationScreenInteractor
import com.welbezo.shared.authenticationV2.registration.provider.DefaultRegistrationScreenViewDataProvider
import com.welbezo.shared.authenticationV2.registration.provider.RegistrationScreenViewDataProvider
import com.welbezo.shared.authenticationV2.registration.repository.DefaultRegistrationScreenViewDataRepository
import com.welbezo.shared.authenticationV2.registration.repository.RegistrationScreenViewDataRepository
import com.welbezo.shared.authenticationV2.welcome.WelcomeScreenActionHandlerFactory
import com.welbezo.shared.authenticationV2.welcome.WelcomeScreenInteractor
import com.welbezo.shared.authenticationV2.welcome.provider.DefaultWelcomeScreenViewDataProvider
import com.welbezo.shared.authenticationV2.welcome.provider.WelcomeScreenViewDataProvider
import com.welbezo.shared.authenticationV2.welcome.repository.DefaultWelcomeScreenViewDataRepository
import com.welbezo.shared.authenticationV2.welcome.repository.WelcomeScreenViewDataRepository
import com.welbezo.shared.biometrics.domain.actions.BiometricsDomainActions
import com.welbezo.shared.chooseyourownoffer.domain.actions.ChooseYourOwnOfferDomainActions
import com.welbezo.shared.commonpromotionui.actionhandler.AcquisitionPromoActionHandlerFactory
import com.welbezo.shared.commonpromotionui.actionhandler.PromoCodeEntryActionHandlerFactory
import com.welbezo.shared.commonpromotionui.providers.PromoCardViewDataProvider
import com.welbezo.shared.commonpromotionui.providers.PromoCodeEntryViewDataProvider
import com.welbezo.shared.core.auth.RegistrationUpdateHandler
import com.welbezo.shared.core.cache.CacheKey
import com.welbezo.shared.core.cache.SettingsCacheStore
import com.welbezo.shared.core.config.AppConfig
import com.welbezo.shared.core.logging.getLogbook
import com.welbezo.shared.core.logging.logbookModule
import com.welbezo.shared.featureconfig.domain.actions.FeatureConfigDomainActions
import com.welbezo.shared.featureconfig.domain.actions.FeatureFlagsDomainActions
import com.welbezo.shared.keepalive.domain.data.actions.KeepAliveDomainActions
import com.welbezo.shared.limits.domain.actions.LimitsDomainActions
import com.welbezo.shared.promotions.domain.actions.PromotionsDomainActions
import com.welbezo.shared.responsiblegaming.domain.actions.ResponsibleGamingDomainActions
import com.welbezo.shared.zxcvbn.domain.actions.ZxcvbnDomainActions
import com.welbezo.templates.domain.models.SandboxGroup
import com.russhwolf.settings.Settings
import org.koin.core.qualifier.named
import org.koin.dsl.bind

/**
 * The tag passed here is the same string handed to each getLogbook call in the inline cache stores
 * below.
 */
val featureAuthenticationKoinModule0 = logbookModule("featureAuthentication") {
    // A single is created on the first get and then reused for the life of the Koin container.
    single<AkamaiService> {
        AkamaiService(get<AkamaiDomainActions>())
    }
    // The ten dependencies are passed by position and each get resolves by type, so the get calls
    // must follow the constructor's parameter order. The LoginErrorViewDataProvider it receives is
    // the same single that DefaultLoginResponseMappingProvider and
    // RegistrationScreenActionHandlerFactory get.
    single<AuthenticationService> {
        AuthenticationService(
            get<SetAuthenticationStatusUseCase>(),
            get<KeepAliveDomainActions>(),
            get<AuthenticationDomainActions>(),
            get<LoginErrorViewDataProvider>(),
            get<BiometricsDomainActions>(),
            get<FeatureConfigDomainActions>(),
            get<DomainAuthenticationConfigAccess>(),
            get<AuthenticationAnalyticDomainActions>(),
            get<ResponsibleGamingDomainActions>(),
            get<LimitsDomainActions>()
        )
    }
    // The first get of this service may build a whole chain of singles.
    // LoginResponseMappingProvider needs LoginErrorViewDataProvider, which needs
    // FeatureFlagsDomainActions, and later consumers reuse every instance in that chain.
    single<BiometricsService> {
        BiometricsService(
            get<BiometricsDomainActions>(),
            get<AuthenticationDomainActions>(),
            get<LoginResponseMappingProvider>(),
            get<AuthenticationAnalyticDomainActions>()
        )
    }
    // Each injection gets a new CreatePasswordInteractor, but its view data provider and
    // LoginResponseProvider are shared singles. Only state held in the interactor itself is per
    // instance.
    factory<CreatePasswordInteractor> {
        CreatePasswordInteractor(
            get<CreatePasswordViewDataProvider>(),
            get<LoginResponseProvider>(),
            get<AuthenticationDomainActions>()
        )
    }
    // The SettingsCacheStore is built inline rather than registered, so this single owns it and no
    // other definition can get it. It writes through the Settings qualified as "settings", which
    // the splash and login-promo stores below also use; the three stores differ only in their
    // CacheKey string.
    single<LoginDebugSettings> {
        LoginDebugSettings(
            get<AuthenticationDomainActions>(),
            SettingsCacheStore(
                get<Settings>(named("settings")),
                CacheKey("launch-darkly", null),
                getLogbook("featureAuthentication")
            )
        )
    }
    // This factory shares nothing with the scoped MFA graph at the end of the module. Its
    // MFAPageViewDataProvider and LoginSessionExpiredViewDataProvider are root singles common to
    // every MFAInteractor.
    factory<MFAInteractor> {
        MFAInteractor(
            get<AuthenticationDomainActions>(),
            get<MFAPageViewDataProvider>(),
            get<LoginResponseProvider>(),
            get<LoginSessionExpiredViewDataProvider>(),
            get<DomainAuthenticationConfigAccess>()
        )
    }
    // AuthenticationRepository is not defined here, so another loaded module must register it, or
    // this get fails when the interactor is first requested.
    factory<OutOfCountryInteractor> {
        OutOfCountryInteractor(
            get<FeatureConfigDomainActions>(),
            get<AuthenticationRepository>()
        )
    }
    // Only AuthenticationDomainActions is injected, and one instance serves every caller.
    single<PreRegistrationSplashPromptCheckService> {
        PreRegistrationSplashPromptCheckService(get<AuthenticationDomainActions>())
    }
    // This interactor is a single, unlike the factory interactors around it, so every consumer
    // shares one instance and whatever state it holds.
    single<PreRegistrationSplashPromptInteractor> {
        PreRegistrationSplashPromptInteractor(get<RegistrationSplashScreenProvider>())
    }
    // Each ForgotPasswordInteractor is new, but the ForgotPasswordProvider it wraps is a single.
    // State kept in the provider therefore outlives any one interactor.
    factory<ForgotPasswordInteractor> {
        ForgotPasswordInteractor(get<ForgotPasswordProvider>())
    }
    // This must stay a single. DefaultForgotPasswordProvider,
    // ForgotPasswordVerificationActionHandlerFactory and LoginScreenActionHandlerFactory all get
    // it, and a stage written by one is visible to the others only because they share one
    // instance. As a factory, each would receive its own separate instance.
    single<ForgotPasswordInteractorStageRepository> {
        ForgotPasswordInteractorStageRepository()
    }
    // Consumers ask for the interface and receive DefaultForgotPasswordProvider. Changing the
    // implementation only changes this definition.
    single<ForgotPasswordProvider> {
        DefaultForgotPasswordProvider(
            get<ForgotPasswordInteractorStageRepository>(),
            get<AuthenticationDomainActions>()
        )
    }
    // Forgot password verification
    single<ForgotPasswordVerificationActionHandlerFactory> {
        // It gets the same stage repository as DefaultForgotPasswordProvider, so the verification
        // step and the forgot-password provider read and write one instance.
        ForgotPasswordVerificationActionHandlerFactory(
            get<ForgotPasswordVerificationViewDataProvider>(),
            get<ForgotPasswordInteractorStageRepository>(),
            get<AuthenticationDomainActions>()
        )
    }
    // Every ForgotPasswordVerificationInteractor is new, but all of them drive the same action
    // handler factory and view data provider singles.
    factory<ForgotPasswordVerificationInteractor> {
        ForgotPasswordVerificationInteractor(
            get<ForgotPasswordVerificationViewDataProvider>(),
            get<ForgotPasswordVerificationActionHandlerFactory>()
        )
    }
    // The only dependency is FeatureConfigDomainActions; the single is shared by the verification
    // action handler factory and every verification interactor.
    single<ForgotPasswordVerificationViewDataProvider> {
        DefaultForgotPasswordVerificationViewDataProvider(get<FeatureConfigDomainActions>())
    }
    // The qualifier keeps this SandboxGroup distinct from any other SandboxGroup definition. The
    // bind adds SandboxGroup as a secondary type, so the instance is included when all
    // SandboxGroup definitions are collected. provide() runs once, on first resolution.
    single<SandboxGroup>(named("authentication")) {
        AuthenticationTemplateSandboxProvider().provide()
    } bind SandboxGroup::class
    // ZxcvbnDomainActions is also injected into DefaultRegistrationPageIssuesProvider and
    // DefaultRegistrationScreenViewDataRepository, so all three use one instance.
    single<CreatePasswordViewDataProvider> {
        DefaultCreatePasswordViewDataProvider(get<ZxcvbnDomainActions>())
    }
    // This is the leaf of the login-response chain and needs only FeatureFlagsDomainActions.
    single<LoginErrorViewDataProvider> {
        DefaultLoginErrorViewDataProvider(get<FeatureFlagsDomainActions>())
    }
    // Example order: getting LoginResponseProvider first builds this mapping provider, which first
    // builds LoginErrorViewDataProvider. A later get of BiometricsService or
    // LoginScreenActionHandlerFactory reuses both instances rather than building new ones.
    single<LoginResponseMappingProvider> {
        DefaultLoginResponseMappingProvider(
            get<LoginErrorViewDataProvider>(),
            get<AuthenticationDomainActions>(),
            get<BiometricsDomainActions>(),
            get<AuthenticationAnalyticDomainActions>()
        )
    }
    // Consumers include CreatePasswordInteractor, MFAInteractor and
    // LoginScreenActionHandlerFactory. MFAScreenActionHandlerFactory also uses it, falling back to
    // this root single because the MFA scope declares no LoginResponseProvider.
    single<LoginResponseProvider> {
        DefaultLoginResponseProvider(
            get<LoginResponseMappingProvider>(),
            get<AuthenticationDomainActions>()
        )
    }
    // There are no dependencies; one instance serves every MFAInteractor.
    single<LoginSessionExpiredViewDataProvider> {
        DefaultLoginSessionExpiredViewDataProvider()
    }
    // Each MFAInteractor built by the factory above receives this same provider.
    single<MFAPageViewDataProvider> {
        DefaultMFAPageViewDataProvider(
            get<AuthenticationDomainActions>(),
            get<DomainAuthenticationConfigAccess>()
        )
    }
    // Within this module, the only consumer is DefaultRegistrationScreenViewDataProvider.
    single<RegistrationPageIssuesProvider> {
        DefaultRegistrationPageIssuesProvider(
            get<ZxcvbnDomainActions>(),
            get<FeatureConfigDomainActions>()
        )
    }
    // The inline store keyed "splash" is owned by this provider alone and cannot be injected
    // elsewhere.
    single<RegistrationSplashScreenProvider> {
        DefaultRegistrationSplashScreenProvider(
            get<AuthenticationDomainActions>(),
            get<FeatureConfigDomainActions>(),
            SettingsCacheStore(
                get<Settings>(named("settings")),
                CacheKey("splash", null),
                getLogbook("featureAuthentication")
            )
        )
    }
    // There are sixteen positional arguments, matched to the constructor by order. The factory
    // gets both LoginScreenViewDataProvider and LoginScreenViewDataRepository; that provider wraps
    // the same repository single, so both read one instance. It also shares
    // ForgotPasswordInteractorStageRepository with the forgot-password definitions above.
    single<LoginScreenActionHandlerFactory> {
        LoginScreenActionHandlerFactory(
            get<LoginScreenViewDataProvider>(),
            get<AuthenticationDomainActions>(),
            get<FeatureConfigDomainActions>(),
            get<DomainAuthenticationConfigAccess>(),
            get<ForgotPasswordInteractorStageRepository>(),
            get<LoginScreenViewDataRepository>(),
            get<BiometricsDomainActions>(),
            get<AuthenticationAnalyticDomainActions>(),
            get<LoginResponseProvider>(),
            get<PromotionsDomainActions>(),
            get<ChooseYourOwnOfferDomainActions>(),
            get<AcquisitionPromoActionHandlerFactory>(),
            get<PromoCodeEntryActionHandlerFactory>(),
            get<AnalyticsActions>(),
            get<LoginResponseMappingProvider>(),
            get<AppConfig>()
        )
    }
    // Every LoginScreenInteractor is new but delegates to the one action handler factory. Any
    // state that factory or its repositories hold is therefore shared by all login interactors.
    factory<LoginScreenInteractor> {
        LoginScreenInteractor(get<LoginScreenActionHandlerFactory>())
    }
    // The repository injected here is the same single that LoginScreenActionHandlerFactory
    // receives.
    single<LoginScreenViewDataProvider> {
        DefaultLoginScreenViewDataProvider(
            get<DomainAuthenticationConfigAccess>(),
            get<BiometricsDomainActions>(),
            get<LoginScreenViewDataRepository>(),
            get<PromoCardViewDataProvider>(),
            get<PromoCodeEntryViewDataProvider>()
        )
    }
    // The store keyed "login_promos" is created inside this single and lives exactly as long as
    // it.
    single<LoginScreenViewDataRepository> {
        DefaultLoginScreenViewDataRepository(
            get<DomainAuthenticationConfigAccess>(),
            get<BiometricsDomainActions>(),
            get<ChooseYourOwnOfferDomainActions>(),
            SettingsCacheStore(
                get<Settings>(named("settings")),
                CacheKey("login_promos", null),
                getLogbook("featureAuthentication")
            )
        )
    }
    // There are fourteen positional arguments. RegistrationScreenViewDataRepository is the same
    // single held by DefaultRegistrationScreenViewDataProvider, and the promo action handler
    // factories are the same instances the login factory uses.
    single<RegistrationScreenActionHandlerFactory> {
        RegistrationScreenActionHandlerFactory(
            get<RegistrationScreenViewDataProvider>(),
            get<AuthenticationDomainActions>(),
            get<RegistrationScreenViewDataRepository>(),
            get<AuthenticationAnalyticDomainActions>(),
            get<AnalyticsActions>(),
            get<RegistrationUpdateHandler>(),
            get<BiometricsDomainActions>(),
            get<LoginErrorViewDataProvider>(),
            get<FeatureConfigDomainActions>(),
            get<DomainAuthenticationConfigAccess>(),
            get<PromotionsDomainActions>(),
            get<ChooseYourOwnOfferDomainActions>(),
            get<AcquisitionPromoActionHandlerFactory>(),
            get<PromoCodeEntryActionHandlerFactory>()
        )
    }
    // Each registration interactor is fresh, while its action handler factory is shared, as on the
    // login screen.
    factory<RegistrationScreenInteractor> {
        RegistrationScreenInteractor(get<RegistrationScreenActionHandlerFactory>())
    }
    // The provider combines page issues, the shared registration repository and both promo view
    // data providers.
    single<RegistrationScreenViewDataProvider> {
        DefaultRegistrationScreenViewDataProvider(
            get<FeatureConfigDomainActions>(),
            get<DomainAuthenticationConfigAccess>(),
            get<BiometricsDomainActions>(),
            get<RegistrationScreenViewDataRepository>(),
            get<RegistrationPageIssuesProvider>(),
            get<PromoCardViewDataProvider>(),
            get<PromoCodeEntryViewDataProvider>()
        )
    }
    // It has no cache store, unlike the login repository, so only state kept in this instance
    // persists for the container's life.
    single<RegistrationScreenViewDataRepository> {
        DefaultRegistrationScreenViewDataRepository(
            get<FeatureConfigDomainActions>(),
            get<ZxcvbnDomainActions>(),
            get<BiometricsDomainActions>()
        )
    }
    // The action handler factory and DefaultWelcomeScreenViewDataProvider share one
    // WelcomeScreenViewDataRepository.
    single<WelcomeScreenActionHandlerFactory> {
        WelcomeScreenActionHandlerFactory(
            get<WelcomeScreenViewDataProvider>(),
            get<AuthenticationDomainActions>(),
            get<WelcomeScreenViewDataRepository>(),
            get<DomainAuthenticationConfigAccess>(),
            get<FeatureConfigDomainActions>(),
            get<AuthenticationAnalyticDomainActions>(),
            get<ChooseYourOwnOfferDomainActions>()
        )
    }
    // The interactor gets the action handler factory, the view data provider and the repository
    // directly. All three are singles, so a new interactor sees the same repository instance its
    // collaborators already hold.
    factory<WelcomeScreenInteractor> {
        WelcomeScreenInteractor(
            get<WelcomeScreenActionHandlerFactory>(),
            get<WelcomeScreenViewDataProvider>(),
            get<WelcomeScreenViewDataRepository>()
        )
    }
    // The repository passed here is the single also given to the welcome interactor and the action
    // handler factory.
    single<WelcomeScreenViewDataProvider> {
        DefaultWelcomeScreenViewDataProvider(
            get<DomainAuthenticationConfigAccess>(),
            get<WelcomeScreenViewDataRepository>()
        )
    }
    // The only dependency is AuthenticationDomainActions; this single anchors all welcome-screen
    // state.
    single<WelcomeScreenViewDataRepository> {
        DefaultWelcomeScreenViewDataRepository(get<AuthenticationDomainActions>())
    }
    // MFA screen dependencies live in their own scope
    scope(named("MFAScreenInteractor")) {
        // Scoped definitions resolve only through a scope created with the MFAScreenInteractor
        // qualifier. Each such scope holds its own instance of each of the four types, dropped
        // when the scope closes. Types not declared in the scope, such as
        // AuthenticationDomainActions, resolve to root singles.
        scoped<MFAScreenActionHandlerFactory> {
            MFAScreenActionHandlerFactory(
                get<MFAScreenViewDataProvider>(),
                get<AuthenticationDomainActions>(),
                get<MFAScreenViewDataRepository>(),
                get<LoginResponseProvider>(),
                get<DomainAuthenticationConfigAccess>()
            )
        }
        // Within one scope, the interactor, provider and action handler factory all receive the
        // same MFAScreenViewDataRepository. A new scope starts with a new repository, so its state
        // does not carry over from one scope to the next.
        scoped<MFAScreenInteractor> {
            MFAScreenInteractor(
                get<MFAScreenActionHandlerFactory>(),
                get<MFAScreenViewDataProvider>(),
                get<MFAScreenViewDataRepository>()
            )
        }
        // The repository here is the scope's own instance, not a root single.
        scoped<MFAScreenViewDataProvider> {
            DefaultMFAScreenViewDataProvider(
                get<AuthenticationDomainActions>(),
                get<MFAScreenViewDataRepository>(),
                get<DomainAuthenticationConfigAccess>()
            )
        }
        // Both dependencies are root definitions, so every scope's repository shares them even
        // though the repository itself is per scope.
        scoped<MFAScreenViewDataRepository> {
            DefaultMFAScreenViewDataRepository(
                get<AuthenticationDomainActions>(),
                get<DomainAuthenticationConfigAccess>()
            )
        }
    }
}
