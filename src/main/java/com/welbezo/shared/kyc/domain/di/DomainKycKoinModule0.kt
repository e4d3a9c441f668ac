/*
 * Registers the KYC domain layer in a Koin module: the domain actions facade, its per-step
 * analytics use cases, the repository, several settings-backed cache stores, the debug handler and
 * the terms-tracking use case. Every entry is a single, so Koin builds it on first lookup and then
 * hands that same instance to every dependent. As a result, KycRepository, DebugKycHandler and
 * KycCacheActions are each shared by all objects that request them. Lookups happen when an entry
 * is first built, so declaration order inside the block does not matter, but types such as
 * AnalyticsActions, KycDataSource, CoroutineScope and both named Settings must already be
 * registered in the graph. Some entries are also bound to a shared interface, so code that asks
 * for that interface receives them.
 */
package com.welbezo.shared.kyc.domain.di

import com.welbezo.shared.analytics.domain.actions.AnalyticsActions
import com.welbezo.shared.authentication.domain.actions.AuthenticationDomainActions
import com.welbezo.shared.core.auth.AuthenticationUpdateDelegate
import com.welbezo.shared.core.bootstrap.BootstrapSuccessDelegate
import com.welbezo.shared.core.cache.CacheKey
import com.welbezo.shared.core.cache.SettingsCacheStore
import com.welbezo.shared.core.cache.UniqueCacheKeyPrefix
import com.welbezo.shared.core.logging.getLogbook
import com.welbezo.shared.core.logging.logbookModule
import com.welbezo.shared.featureconfig.domain.actions.FeatureConfigDomainActions
import com.welbezo.shared.featureconfig.domain.config.FeatureConfigurationParamsProvider
import com.welbezo.shared.kyc.domain.actions.CacheUpdateHandler
import com.welbezo.shared.kyc.domain.actions.DefaultCacheUpdateHandler
import com.welbezo.shared.kyc.domain.actions.DefaultIdUploadDomainActions
import com.welbezo.shared.kyc.domain.actions.DefaultKycCacheActions
import com.welbezo.shared.kyc.domain.actions.DefaultKycDomainActions
import com.welbezo.shared.kyc.domain.actions.IdUploadDomainActions
import com.welbezo.shared.kyc.domain.actions.KycCacheActions
import com.welbezo.shared.kyc.domain.actions.KycDomainActions
import com.welbezo.shared.kyc.domain.bootstrap.TermsAndConditionsBootstrapDelegate
import com.welbezo.shared.kyc.domain.config.DebugKycHandler
import com.welbezo.shared.kyc.domain.config.KycDebugParamProvider
import com.welbezo.shared.kyc.domain.data.source.KycDataSource
import com.welbezo.shared.kyc.domain.repository.DefaultKycRepository
import com.welbezo.shared.kyc.domain.repository.KycRepository
import com.welbezo.shared.kyc.domain.usecase.DefaultGetXSellUserDataUseCase
import com.welbezo.shared.kyc.domain.usecase.DefaultKycAddressExitUseCase
import com.welbezo.shared.kyc.domain.usecase.DefaultKycAddressUseCase
import com.welbezo.shared.kyc.domain.usecase.DefaultKycCompletedUseCase
import com.welbezo.shared.kyc.domain.usecase.DefaultKycDobExitUseCase
import com.welbezo.shared.kyc.domain.usecase.DefaultKycDobUseCase
import com.welbezo.shared.kyc.domain.usecase.DefaultKycFieldTextChangedUsedCase
import com.welbezo.shared.kyc.domain.usecase.DefaultKycLegalNameExitUseCase
import com.welbezo.shared.kyc.domain.usecase.DefaultKycLegalNameUseCase
import com.welbezo.shared.kyc.domain.usecase.DefaultKycPhoneNumberExitUseCase
import com.welbezo.shared.kyc.domain.usecase.DefaultKycPhoneNumberUseCase
import com.welbezo.shared.kyc.domain.usecase.DefaultKycSsnExitUseCase
import com.welbezo.shared.kyc.domain.usecase.DefaultKycSsnUseCase
import com.welbezo.shared.kyc.domain.usecase.DefaultKycStartedUseCase
import com.welbezo.shared.kyc.domain.usecase.DefaultKycUnifiedExitUseCase
import com.welbezo.shared.kyc.domain.usecase.DefaultTrackTermsUpdatesUseCase
import com.welbezo.shared.kyc.domain.usecase.GetXSellUserDataUseCase
import com.welbezo.shared.kyc.domain.usecase.KYCAuthenticationUpdateDelegate
import com.welbezo.shared.kyc.domain.usecase.KycAddressExitUseCase
import com.welbezo.shared.kyc.domain.usecase.KycAddressUseCase
import com.welbezo.shared.kyc.domain.usecase.KycBirthdateErrorTracker
import com.welbezo.shared.kyc.domain.usecase.KycCompletedUseCase
import com.welbezo.shared.kyc.domain.usecase.KycDobExitUseCase
import com.welbezo.shared.kyc.domain.usecase.KycDobUseCase
import com.welbezo.shared.kyc.domain.usecase.KycFieldTextChangedUsedCase
import com.welbezo.shared.kyc.domain.usecase.KycLegalNameExitUseCase
import com.welbezo.shared.kyc.domain.usecase.KycLegalNameUseCase
import com.welbezo.shared.kyc.domain.usecase.KycPhoneNumberExitUseCase
import com.welbezo.shared.kyc.domain.usecase.KycPhoneNumberUseCase
import com.welbezo.shared.kyc.domain.usecase.KycSsnExitUseCase
import com.welbezo.shared.kyc.domain.usecase.KycSsnUseCase
import com.welbezo.shared.kyc.domain.usecase.KycStartedUseCase
import com.welbezo.shared.kyc.domain.usecase.KycUnifiedExitUseCase
import com.welbezo.shared.kyc.domain.usecase.TrackTermsUpdatesUseCase
import com.welbezo.shared.location.domain.repository.GeoTermsRepository
import com.welbezo.shared.xsellpromotion.domain.actions.XSellPromotionDomainActions
import com.russhwolf.settings.Settings
import kotlinx.coroutines.CoroutineScope
import org.koin.core.module.Module
import org.koin.core.qualifier.named
import org.koin.dsl.bind

/**
 * The same "domainKyc" string is passed to every getLogbook call in this block, so all cache
 * stores built here log under that one tag.
 */
val domainKycKoinModule0: Module = logbookModule("domainKyc") {

    single<KycDomainActions> {
        // Arguments are positional, so their order must follow the DefaultKycDomainActions
        // constructor. The last argument is a fresh SettingsCacheStore owned only by this object;
        // it reads the "settings" store, and its "viewKycCacheId" key is the only key in this
        // module built with the UniqueCacheKeyPrefix, while every other key here passes null.
        DefaultKycDomainActions(
            get<KycDataSource>(),
            get<FeatureConfigDomainActions>(),
            get<KycRepository>(),
            get<AuthenticationDomainActions>(),
            get<DebugKycHandler>(),
            get<KycCacheActions>(),
            get<KycBirthdateErrorTracker>(),
            get<KycFieldTextChangedUsedCase>(),
            get<KycStartedUseCase>(),
            get<KycLegalNameUseCase>(),
            get<KycLegalNameExitUseCase>(),
            get<KycDobUseCase>(),
            get<KycDobExitUseCase>(),
            get<KycPhoneNumberUseCase>(),
            get<KycPhoneNumberExitUseCase>(),
            get<KycSsnUseCase>(),
            get<KycSsnExitUseCase>(),
            get<KycAddressUseCase>(),
            get<KycAddressExitUseCase>(),
            get<KycUnifiedExitUseCase>(),
            get<KycCompletedUseCase>(),
            SettingsCacheStore(
                get<Settings>(named("settings")),
                CacheKey(
                    "viewKycCacheId",
                    get<UniqueCacheKeyPrefix>(),
                ),
                getLogbook("domainKyc"),
            ),
        )
    }

    single<TermsAndConditionsBootstrapDelegate> {
        // Also bound as BootstrapSuccessDelegate, so lookups for that interface return this same
        // instance; it shares the KycRepository singleton with KycDomainActions and
        // TrackTermsUpdatesUseCase.
        TermsAndConditionsBootstrapDelegate(
            authenticationDomainActions = get<AuthenticationDomainActions>(),
            kycRepository = get<KycRepository>(),
            logbook = getLogbook("domainKyc"),
        )
    } bind BootstrapSuccessDelegate::class

    // Registered under its concrete class and bound to KycFieldTextChangedUsedCase;
    // KycDomainActions asks for the interface, which resolves through this binding to this one
    // instance.
    single<DefaultKycFieldTextChangedUsedCase> {
        DefaultKycFieldTextChangedUsedCase()
    } bind KycFieldTextChangedUsedCase::class

    single<KYCAuthenticationUpdateDelegate> {
        // Bound as AuthenticationUpdateDelegate and given the same KycCacheActions singleton that
        // KycDomainActions receives, so both act on one cache object.
        KYCAuthenticationUpdateDelegate(
            get<KycCacheActions>(),
        )
    } bind AuthenticationUpdateDelegate::class

    // Legal name, date of birth, phone number, SSN and address each have a pair of use cases, one
    // for the step and one for its exit, and each is built with only AnalyticsActions; all of
    // them, plus the started, unified-exit and completed use cases, are injected into
    // KycDomainActions above.
    single<KycAddressExitUseCase> {
        DefaultKycAddressExitUseCase(
            analyticsActions = get<AnalyticsActions>(),
        )
    }

    single<KycAddressUseCase> {
        DefaultKycAddressUseCase(
            analyticsActions = get<AnalyticsActions>(),
        )
    }

    single<KycCacheActions> {
        // Unlike the other stores in this module, this one uses the Settings qualified
        // "encrypted-settings", under key "KYC_DATA_CACHE". Building this single also resolves
        // CacheUpdateHandler and, through it, the CoroutineScope, so the scope must be resolvable
        // before the first KYC cache access.
        DefaultKycCacheActions(
            encryptedCacheStore = SettingsCacheStore(
            get<Settings>(named("encrypted-settings")), CacheKey("KYC_DATA_CACHE", null),
            logbook = getLogbook("domainKyc"),
            ),
            cacheUpdates = get<CacheUpdateHandler>())
    }

    single<KycCompletedUseCase> {
        // Unlike the other step use cases, this one also takes AuthenticationDomainActions; the
        // two arguments are positional and follow the constructor order.
        DefaultKycCompletedUseCase(
            get<AuthenticationDomainActions>(),
            get<AnalyticsActions>(),
        )
    }

    single<KycDobExitUseCase> {
        DefaultKycDobExitUseCase(
            analyticsActions = get<AnalyticsActions>(),
        )
    }

    single<KycDobUseCase> {
        DefaultKycDobUseCase(
            analyticsActions = get<AnalyticsActions>(),
        )
    }

    single<KycLegalNameExitUseCase> {
        DefaultKycLegalNameExitUseCase(
            analyticsActions = get<AnalyticsActions>(),
        )
    }

    single<KycLegalNameUseCase> {
        DefaultKycLegalNameUseCase(
            analyticsActions = get<AnalyticsActions>(),
        )
    }

    single<KycPhoneNumberExitUseCase> {
        DefaultKycPhoneNumberExitUseCase(
            analyticsActions = get<AnalyticsActions>(),
        )
    }

    single<KycPhoneNumberUseCase> {
        DefaultKycPhoneNumberUseCase(
            analyticsActions = get<AnalyticsActions>(),
        )
    }

    single<KycSsnExitUseCase> {
        DefaultKycSsnExitUseCase(
            analyticsActions = get<AnalyticsActions>(),
        )
    }

    single<KycSsnUseCase> {
        DefaultKycSsnUseCase(
            analyticsActions = get<AnalyticsActions>(),
        )
    }

    single<KycStartedUseCase> {
        DefaultKycStartedUseCase(
            analyticsActions = get<AnalyticsActions>(),
        )
    }

    single<KycUnifiedExitUseCase> {
        DefaultKycUnifiedExitUseCase(
            analyticsActions = get<AnalyticsActions>(),
        )
    }

    single<IdUploadDomainActions> {
        // Gets its own store under tag "id_upload" on the "settings" Settings, with no unique
        // prefix; no other entry here shares this store.
        DefaultIdUploadDomainActions(
            cacheStore = SettingsCacheStore(
                settings = get<Settings>(named("settings")),
                cacheKey = CacheKey(tag = "id_upload", uniqueCacheKeyPrefix = null),
                logbook = getLogbook("domainKyc"),
            )
        )
    }

    single<CacheUpdateHandler> {
        // Takes the CoroutineScope registered in the graph; within this module it is reached only
        // through KycCacheActions.
        DefaultCacheUpdateHandler(
            scope = get<CoroutineScope>(),
        )
    }

    single<DebugKycHandler> {
        // This one instance is shared by KycDomainActions and KycDebugParamProvider; its store
        // uses key "debug-kyc" on the "settings" Settings.
        DebugKycHandler(
            cacheStore = SettingsCacheStore(
                settings = get<Settings>(named("settings")),
                cacheKey = CacheKey("debug-kyc", null),
                logbook = getLogbook("domainKyc"),
            )
        )
    }

    single<KycDebugParamProvider> {
        // Also bound as FeatureConfigurationParamsProvider, so lookups for that interface can
        // reach this provider, which is built on the shared DebugKycHandler.
        KycDebugParamProvider(
            handler = get<DebugKycHandler>(),
        )
    } bind FeatureConfigurationParamsProvider::class

    single<KycRepository> {
        // Key "KYC_CACHE" in the "settings" store is separate from "KYC_DATA_CACHE" in the
        // encrypted store used by KycCacheActions; the two are distinct stores, not one cache.
        DefaultKycRepository(
            cacheStore = SettingsCacheStore(
                settings = get<Settings>(named("settings")),
                cacheKey = CacheKey("KYC_CACHE", null),
                logbook = getLogbook("domainKyc"),
            )
        )
    }

    single<GetXSellUserDataUseCase> {
        // Positional arguments, AuthenticationDomainActions then XSellPromotionDomainActions, must
        // match the constructor order.
        DefaultGetXSellUserDataUseCase(
            get<AuthenticationDomainActions>(),
            get<XSellPromotionDomainActions>(),
        )
    }

    single<TrackTermsUpdatesUseCase> {
        // Receives the same KycRepository instance as KycDomainActions and the bootstrap delegate,
        // plus KycDataSource as registered in the graph; the four positional arguments must match
        // the constructor order.
        DefaultTrackTermsUpdatesUseCase(
            get<AuthenticationDomainActions>(),
            get<GeoTermsRepository>(),
            get<KycRepository>(),
            get<KycDataSource>(),
        )
    }
}
