/*
 * Registers eleven sandbox groups of mock data as Koin singletons, each under its own string
 * qualifier. Every definition builds a generated provider, calls provide() on it and keeps only
 * the returned SandboxGroup, not the provider. All entries share the SandboxGroup type, so the
 * qualifier is what tells them apart.
 */
package com.welbezo.shared.di

import com.welbezo.shared.component.generated.BetslipOfferViewDataMocksSandboxProvider
import com.welbezo.shared.component.generated.BottomDrawerViewDataMockSandboxProvider
import com.welbezo.shared.component.generated.DensityEventMocksSandboxProvider
import com.welbezo.shared.component.generated.DiscoverGenericCardViewDataMocksSandboxProvider
import com.welbezo.shared.component.generated.EventPreviewMocksSandboxProvider
import com.welbezo.shared.component.generated.FancashEarnedComponentMocksSandboxProvider
import com.welbezo.shared.component.generated.MarqueeEventMocksSandboxProvider
import com.welbezo.shared.component.generated.QuickLinksListViewDataMocksSandboxProvider
import com.welbezo.shared.component.generated.SwitcherEventChipsSandboxProvider
import com.welbezo.shared.component.generated.TextItemViewDataMocksSandboxProvider
import com.welbezo.shared.component.generated.TrendingItemViewDataMocksSandboxProvider
import com.welbezo.templates.domain.models.SandboxGroup
import org.koin.core.module.Module
import org.koin.core.qualifier.named
import org.koin.dsl.bind
import org.koin.dsl.module

/**
 * The module only declares definitions; nothing is built until it is loaded into a Koin
 * application and a group is requested.
 */
public val featureCommonMarketUiKoinModule1: Module = module {
    // Koin runs this lambda on the first request for this name and caches the result, so later
    // lookups get the same group. The bind adds SandboxGroup as a secondary type, so type-based
    // lookups can list this entry alongside the others.
    single<SandboxGroup>(named("EventPreviewMocksProvider")) {
        EventPreviewMocksSandboxProvider().provide()
    } bind SandboxGroup::class
    single<SandboxGroup>(named("DensityEventMocksProvider")) {
        DensityEventMocksSandboxProvider().provide()
    } bind SandboxGroup::class
    single<SandboxGroup>(named("DiscoverGenericCardViewDataMocksProvider")) {
        DiscoverGenericCardViewDataMocksSandboxProvider().provide()
    } bind SandboxGroup::class
    single<SandboxGroup>(named("BottomDrawerViewDataMockProvider")) {
        BottomDrawerViewDataMockSandboxProvider().provide()
    } bind SandboxGroup::class
    single<SandboxGroup>(named("TextItemViewDataMocksProvider")) {
        TextItemViewDataMocksSandboxProvider().provide()
    } bind SandboxGroup::class
    single<SandboxGroup>(named("QuickLinksListViewDataMocksProvider")) {
        QuickLinksListViewDataMocksSandboxProvider().provide()
    } bind SandboxGroup::class
    single<SandboxGroup>(named("TrendingItemViewDataMocksProvider")) {
        TrendingItemViewDataMocksSandboxProvider().provide()
    } bind SandboxGroup::class
    single<SandboxGroup>(named("MarqueeEventMocksProvider")) {
        MarqueeEventMocksSandboxProvider().provide()
    } bind SandboxGroup::class
    single<SandboxGroup>(named("FancashEarnedComponentMocksProvider")) {
        FancashEarnedComponentMocksSandboxProvider().provide()
    } bind SandboxGroup::class
    single<SandboxGroup>(named("BetslipOfferViewDataMocksProvider")) {
        BetslipOfferViewDataMocksSandboxProvider().provide()
    } bind SandboxGroup::class
    // Each qualifier is the provider's class name with Sandbox removed. New names must stay
    // distinct, since two definitions with the same type and name would collide.
    single<SandboxGroup>(named("SwitcherEventChipsProvider")) {
        SwitcherEventChipsSandboxProvider().provide()
    } bind SandboxGroup::class
}
