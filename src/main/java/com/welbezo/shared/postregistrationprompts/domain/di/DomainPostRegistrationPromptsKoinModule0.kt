/*
 * Builds the Koin module that wires the post-registration prompt domain, created through
 * logbookModule under the "domainPostRegistrationPrompts" tag that the getLogbook calls below
 * reuse. Each prompt is a singleton bound to PostRegistrationPromptInterface, and the domain
 * actions and the listen use case receive prompt lists through getAll(). One PostRegistrationState
 * instance is shared by the actions, both prompt use cases and several prompts. Two
 * SettingsCacheStore objects sit over the same named "settings" Settings and are kept apart only
 * by their cache keys. Koin resolves each get() when a singleton is first created, so the order of
 * definitions here does not matter.
 */
package com.welbezo.shared.postregistrationprompts.domain.di

import com.welbezo.shared.core.cache.CacheKey
import com.welbezo.shared.core.cache.SettingsCacheStore
import com.welbezo.shared.core.logging.getLogbook
import com.welbezo.shared.core.logging.logbookModule
import com.welbezo.shared.featureconfig.domain.config.FeatureConfigurationParamsProvider
import com.welbezo.shared.postregistrationprompts.domain.DefaultPostRegPromptsAnalytics
import com.welbezo.shared.postregistrationprompts.domain.PostRegPromptsAnalytics
import com.welbezo.shared.postregistrationprompts.domain.actions.DefaultPostRegistrationPromptsDomainActions
import com.welbezo.shared.postregistrationprompts.domain.actions.PostRegistrationPromptsDomainActions
import com.welbezo.shared.postregistrationprompts.domain.config.DebugPromptHandler
import com.welbezo.shared.postregistrationprompts.domain.config.PromptDebugParamProvider
import com.welbezo.shared.postregistrationprompts.domain.prompts.AcquisitionOfferPrompt
import com.welbezo.shared.postregistrationprompts.domain.prompts.DepositThresholdPrompt
import com.welbezo.shared.postregistrationprompts.domain.prompts.LimitsPrompt
import com.welbezo.shared.postregistrationprompts.domain.prompts.MFAEnrollmentPrompt
import com.welbezo.shared.postregistrationprompts.domain.prompts.NJSyncLockPrompt
import com.welbezo.shared.postregistrationprompts.domain.prompts.PointsBetMigrationPrompt
import com.welbezo.shared.postregistrationprompts.domain.prompts.PurchaseMatchPrompt
import com.welbezo.shared.postregistrationprompts.domain.prompts.TermsAndConditionPrompt
import com.welbezo.shared.postregistrationprompts.domain.prompts.TimeoutAcknowledgementPrompt
import com.welbezo.shared.postregistrationprompts.domain.prompts.WelcomePrompt
import com.welbezo.shared.postregistrationprompts.domain.repository.DefaultPostRegistrationRepository
import com.welbezo.shared.postregistrationprompts.domain.repository.PostRegistrationRepository
import com.welbezo.shared.postregistrationprompts.domain.repository.PostRegistrationState
import com.welbezo.shared.postregistrationprompts.domain.usecase.DefaultGetAcquisitionOfferUsecase
import com.welbezo.shared.postregistrationprompts.domain.usecase.DefaultListenForPromptsUseCase
import com.welbezo.shared.postregistrationprompts.domain.usecase.DefaultPromptFinishedUseCase
import com.welbezo.shared.postregistrationprompts.domain.usecase.GetAcquisitionOfferUsecase
import com.welbezo.shared.postregistrationprompts.domain.usecase.ListenForPromptsUseCase
import com.welbezo.shared.postregistrationprompts.domain.usecase.PostRegistrationPromptInterface
import com.welbezo.shared.postregistrationprompts.domain.usecase.PromptFinishedUseCase
import com.russhwolf.settings.Settings
import org.koin.core.module.Module
import org.koin.core.qualifier.named
import org.koin.dsl.bind

public val domainPostRegistrationPromptsKoinModule0: Module = logbookModule(
    "domainPostRegistrationPrompts",
) {
    single<PostRegPromptsAnalytics> {
        DefaultPostRegPromptsAnalytics(
            analyticsActions = get(),
            featureFlags = get(),
        )
    }

    // getAll() returns every definition of the requested type across all loaded modules, not just
    // this one, and yields an empty list instead of failing when none exist. So any prompt bound
    // elsewhere also joins this list.
    single<PostRegistrationPromptsDomainActions> {
        DefaultPostRegistrationPromptsDomainActions(
            listenForPromptsUseCase = get(),
            promptFinishedUseCase = get(),
            state = get(),
            debugPromptHandler = get(),
            rgDomainActions = get(),
            analyticsActions = get(),
            postRegActions = getAll(),
            kycDomainActions = get(),
            cache = SettingsCacheStore(
                settings = get<Settings>(named("settings")),
                cacheKey = CacheKey("postRegCache", null),
                logbook = getLogbook("domainPostRegistrationPrompts"),
            ),
        )
    }

    // The handler is a singleton, so PromptDebugParamProvider and the domain actions both resolve
    // this same instance and its debug cache.
    single<DebugPromptHandler> {
        DebugPromptHandler(
            cacheStore = SettingsCacheStore(
                settings = get<Settings>(named("settings")),
                cacheKey = CacheKey("debug-prompt-cache", null),
                logbook = getLogbook("domainPostRegistrationPrompts"),
            ),
        )
    }

    // Binding adds FeatureConfigurationParamsProvider as a second lookup type for this same
    // instance. It can then be found through that interface, including by getAll, while still
    // resolving as PromptDebugParamProvider.
    single {
        PromptDebugParamProvider(
            handler = get(),
        )
    } bind FeatureConfigurationParamsProvider::class

    // Every prompt from here on is registered the same way. The concrete type and the
    // PostRegistrationPromptInterface binding return one shared instance. Dropping a bind removes
    // that prompt from the getAll() lists without any compile error.
    single {
        AcquisitionOfferPrompt(
            authenticationState = get(),
            offerUsecase = get(),
            authenticationConfigAccess = get(),
        )
    } bind PostRegistrationPromptInterface::class

    single {
        // This prompt takes the most collaborators of the set, including the shared
        // PostRegistrationState and a streaming socket. All of them must be defined in some loaded
        // module, or creation fails when the prompt list is first built.
        DepositThresholdPrompt(
            featureConfigDomainActions = get(),
            state = get(),
            authenticationDomainActions = get(),
            streamingSocket = get(),
            walletDomainActions = get(),
            wagerDomainActions = get(),
            geoStateLocationRepository = get(),
        )
    } bind PostRegistrationPromptInterface::class

    single {
        LimitsPrompt(
            kycDomainActions = get(),
            authenticationDomainActions = get(),
            kycDataSource = get(),
        )
    } bind PostRegistrationPromptInterface::class

    single {
        MFAEnrollmentPrompt(
            mfaDomainActions = get(),
            authenticationDomainActions = get(),
            source = get(),
            repository = get(),
            bootstrapDomainActions = get(),
        )
    } bind PostRegistrationPromptInterface::class

    single {
        NJSyncLockPrompt(
            dataSource = get(),
            featureConfigDomainActions = get(),
        )
    } bind PostRegistrationPromptInterface::class

    single {
        PointsBetMigrationPrompt(
            authActions = get(),
            mfaDomainActions = get(),
        )
    } bind PostRegistrationPromptInterface::class

    single {
        PurchaseMatchPrompt(
            bonusActions = get(),
            authenticationDomainActions = get(),
            authenticationConfigAccess = get(),
        )
    } bind PostRegistrationPromptInterface::class

    single {
        // This prompt also receives the shared PostRegistrationState singleton, the same instance
        // the use cases below use.
        TermsAndConditionPrompt(
            dataSource = get(),
            kycRepository = get(),
            geoTermsRepository = get(),
            state = get(),
        )
    } bind PostRegistrationPromptInterface::class

    single {
        TimeoutAcknowledgementPrompt(
            authActions = get(),
            configActions = get(),
        )
    } bind PostRegistrationPromptInterface::class

    single {
        WelcomePrompt(
            authActions = get(),
            featureConfigDomainActions = get(),
        )
    } bind PostRegistrationPromptInterface::class

    // The repository is a singleton so that PostRegistrationState, built on it below, always wraps
    // the same instance.
    single<PostRegistrationRepository> {
        DefaultPostRegistrationRepository(
            actions = get(),
        )
    }

    // Registered under its concrete type with no interface binding, so consumers ask for
    // PostRegistrationState directly. Every get() returns this one instance.
    single {
        PostRegistrationState(
            repository = get(),
        )
    }

    single<GetAcquisitionOfferUsecase> {
        DefaultGetAcquisitionOfferUsecase(
            authenticationState = get(),
            acquisitionOfferDomainActions = get(),
            featureConfigDomainAction = get(),
            xSellPromotionDomainActions = get(),
        )
    }

    // The listen use case builds its prompt list with getAll() and holds the finished use case.
    // Its logbook uses the same tag as the module, so its entries group with this module's
    // logging.
    single<ListenForPromptsUseCase> {
        DefaultListenForPromptsUseCase(
            authenticationRepository = get(),
            authActions = get(),
            featureActions = get(),
            postRegActions = getAll(),
            promptFinishedUseCase = get(),
            logbook = getLogbook("domainPostRegistrationPrompts"),
            state = get(),
            boostrapActions = get(),
            promptsUpdateHandler = get(),
            analyticsActions = get(),
        )
    }

    // The finished use case and the listen use case receive the same PostRegistrationState
    // singleton.
    single<PromptFinishedUseCase> {
        DefaultPromptFinishedUseCase(
            state = get(),
        )
    }
}
