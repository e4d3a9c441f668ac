/*
 * Builds a Koin module holding eleven SandboxGroup singletons, one for each generated mocks
 * provider. Each definition creates a provider, calls provide() once and keeps the returned group
 * under a string qualifier. Koin runs a definition's block on its first lookup unless eager
 * creation is requested, so a provider runs only when its group is needed.
 */
package com.welbezo.shared.cards.di

import com.welbezo.shared.cards.component.generated.CardsErrorScreenMocksSandboxProvider
import com.welbezo.shared.cards.component.generated.CardsFilterMocksSandboxProvider
import com.welbezo.shared.cards.component.generated.CommonCardUIMocksSandboxProvider
import com.welbezo.shared.cards.component.generated.CommonComponentMocksSandboxProvider
import com.welbezo.shared.cards.component.generated.CommonDiscoverUiMocksMocksSandboxProvider
import com.welbezo.shared.cards.component.generated.ContentServiceTabsMocksSandboxProvider
import com.welbezo.shared.cards.component.generated.MyBetsC2MocksSandboxProvider
import com.welbezo.shared.cards.component.generated.ParlayBuilderMocksSandboxProvider
import com.welbezo.shared.cards.component.generated.SearchSuggestionMocksSandboxProvider
import com.welbezo.shared.cards.component.generated.StatsComponentMocksSandboxProvider
import com.welbezo.shared.cards.component.generated.TournamentDetailsMocksSandboxProvider
import com.welbezo.templates.domain.models.SandboxGroup
import org.koin.core.module.Module
import org.koin.core.qualifier.named
import org.koin.dsl.bind
import org.koin.dsl.module

// Registers every generated sandbox mock group as a named singleton.
val featureCardsKoinModule1: Module = module {
    // A first call to get<SandboxGroup>(named("CommonDiscoverUiMocksMocksProvider")) runs this
    // block, and later calls return the same cached group. The bind also lists SandboxGroup as a
    // secondary type, so a getAll<SandboxGroup>() lookup can gather this group with the others.
    single<SandboxGroup>(named("CommonDiscoverUiMocksMocksProvider")) {
        CommonDiscoverUiMocksMocksSandboxProvider().provide()
    } bind SandboxGroup::class
    single<SandboxGroup>(named("CommonCardUIMocksProvider")) {
        CommonCardUIMocksSandboxProvider().provide()
    } bind SandboxGroup::class
    single<SandboxGroup>(named("MyBetsC2MocksProvider")) {
        MyBetsC2MocksSandboxProvider().provide()
    } bind SandboxGroup::class
    single<SandboxGroup>(named("CardsErrorScreenMocksProvider")) {
        CardsErrorScreenMocksSandboxProvider().provide()
    } bind SandboxGroup::class
    single<SandboxGroup>(named("SearchSuggestionMocksProvider")) {
        SearchSuggestionMocksSandboxProvider().provide()
    } bind SandboxGroup::class
    // Qualifier strings omit "Sandbox" from the class names. A lookup must use the text exactly as
    // written here, such as "ParlayBuilderMocksProvider", not the provider's class name.
    single<SandboxGroup>(named("ParlayBuilderMocksProvider")) {
        ParlayBuilderMocksSandboxProvider().provide()
    } bind SandboxGroup::class
    single<SandboxGroup>(named("CommonComponentMocksProvider")) {
        CommonComponentMocksSandboxProvider().provide()
    } bind SandboxGroup::class
    single<SandboxGroup>(named("StatsComponentMocksProvider")) {
        StatsComponentMocksSandboxProvider().provide()
    } bind SandboxGroup::class
    single<SandboxGroup>(named("TournamentDetailsMocksProvider")) {
        TournamentDetailsMocksSandboxProvider().provide()
    } bind SandboxGroup::class
    single<SandboxGroup>(named("CardsFilterMocksProvider")) {
        CardsFilterMocksSandboxProvider().provide()
    } bind SandboxGroup::class
    // Keep each qualifier unique for SandboxGroup across the loaded modules. A second definition
    // with the same name and type targets the same key as this one.
    single<SandboxGroup>(named("ContentServiceTabsMocksProvider")) {
        ContentServiceTabsMocksSandboxProvider().provide()
    } bind SandboxGroup::class
}
