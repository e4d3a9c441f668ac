/*
 * Registers the domain-cards configuration access with Koin, so that asking the container for
 * DomainCardsConfigAccess yields a DefaultDomainCardsConfigAccess built from the LaunchDarkly
 * wrapper factory and five config contributor delegates that other modules must define.
 */
@file:JvmName("DomainCardsKoinModule1Kt")

package com.welbezo.shared.cards.domain.di

import com.welbezo.shared.cards.domain.config.DynamicHeightMarketPagerEnabledConfigContributorDelegate
import com.welbezo.shared.cards.domain.config.EventStatsPageEnabledConfigContributorDelegate
import com.welbezo.shared.cards.domain.config.FairPlayConfigContributorDelegate
import com.welbezo.shared.cards.domain.config.GolfDataVizConfigConfigContributorDelegate
import com.welbezo.shared.cards.domain.config.MobilePlayerPagesConfigContributorDelegate
import com.welbezo.shared.cards.domain.ldConfig.DefaultDomainCardsConfigAccess
import com.welbezo.shared.cards.domain.ldConfig.DomainCardsConfigAccess
import com.welbezo.shared.featureconfig.domain.LaunchDarklyConfigWrapperFactory
import org.koin.dsl.module

val domainCardsKoinModule1 = module {
    // Arguments are positional and must keep the constructor's order; a single definition builds
    // one shared instance on first request, and resolution fails then if any of the six
    // dependencies is not defined in the container.
    single<DomainCardsConfigAccess> { DefaultDomainCardsConfigAccess(get<LaunchDarklyConfigWrapperFactory>(), get<DynamicHeightMarketPagerEnabledConfigContributorDelegate>(), get<GolfDataVizConfigConfigContributorDelegate>(), get<MobilePlayerPagesConfigContributorDelegate>(), get<EventStatsPageEnabledConfigContributorDelegate>(), get<FairPlayConfigContributorDelegate>()) }
}
