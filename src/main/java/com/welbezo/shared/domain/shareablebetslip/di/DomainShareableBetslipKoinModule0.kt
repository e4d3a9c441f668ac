/*
 * Registers the shareable-betslip domain objects as Koin singletons inside a module built with
 * logbookModule under the "domainShareableBetslip" name. Each definition resolves its constructor
 * arguments by type through get(), so these bindings depend on one another and on bindings from
 * other modules. Koin creates singletons lazily on first request, so the order of definitions here
 * does not matter.
 */
package com.welbezo.shared.domain.shareablebetslip.di

import com.welbezo.shared.core.bootstrap.BootstrapSuccessDelegate
import com.welbezo.shared.core.cache.CacheKey
import com.welbezo.shared.core.cache.SettingsCacheStore
import com.welbezo.shared.core.logging.getLogbook
import com.welbezo.shared.core.logging.logbookModule
import com.welbezo.shared.domain.shareablebetslip.DefaultShareableBetslipRepository
import com.welbezo.shared.domain.shareablebetslip.DefaultShareableLinkDomainActions
import com.welbezo.shared.domain.shareablebetslip.ShareableBetslipBootstrapSuccessListener
import com.welbezo.shared.domain.shareablebetslip.ShareableBetslipRepository
import com.welbezo.shared.domain.shareablebetslip.ShareableLinkDomainActions
import com.welbezo.shared.domain.shareablebetslip.repositories.DefaultSharedBetslipAvailabilityRepository
import com.welbezo.shared.domain.shareablebetslip.repositories.SharedBetslipAvailabilityRepository
import com.welbezo.shared.domain.shareablebetslip.usecases.DefaultGetDataFromSharedLink
import com.welbezo.shared.domain.shareablebetslip.usecases.DefaultMapMyBetToShareable
import com.welbezo.shared.domain.shareablebetslip.usecases.DefaultProvideConsumedBetslip
import com.welbezo.shared.domain.shareablebetslip.usecases.GetDataFromSharedLink
import com.welbezo.shared.domain.shareablebetslip.usecases.MapMyBetToShareable
import com.welbezo.shared.domain.shareablebetslip.usecases.ProvideConsumedBetslip
import org.koin.core.qualifier.named
import org.koin.dsl.bind

@Suppress("ktlint:standard:property-naming")
val domainShareableBetslipKoinModule0 = logbookModule("domainShareableBetslip") {
    // The extra bind makes this one listener instance resolvable as BootstrapSuccessDelegate as
    // well as by its own class.
    single { ShareableBetslipBootstrapSuccessListener(get()) } bind BootstrapSuccessDelegate::class
    // This instance is the one injected as shareableBetslipRepository into the link actions below.
    single<ShareableBetslipRepository> { DefaultShareableBetslipRepository(get(), get()) }
    single<ShareableLinkDomainActions> {
        // The cache store is built inline rather than resolved, so it exists only inside this
        // singleton; its logger reuses the module's name.
        DefaultShareableLinkDomainActions(
            repository = get(),
            mapMyBetToShareable = get(),
            featureConfigDomainActions = get(),
            shareableBetslipRepository = get(),
            // The store is backed by the settings instance registered under the "settings" qualifier
            cacheStore = SettingsCacheStore(get(named("settings")), CacheKey("SHAREABLE_BETSLIP", null), getLogbook("domainShareableBetslip")),
        )
    }
    single<SharedBetslipAvailabilityRepository> { DefaultSharedBetslipAvailabilityRepository() }
    // The five arguments are matched by parameter type; if any type has no binding, Koin fails
    // when this is first resolved.
    single<GetDataFromSharedLink> { DefaultGetDataFromSharedLink(get(), get(), get(), get(), get()) }
    single<MapMyBetToShareable> { DefaultMapMyBetToShareable(get()) }
    single<ProvideConsumedBetslip> { DefaultProvideConsumedBetslip(get(), get()) }
}
