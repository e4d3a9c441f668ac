/*
 * Supplies a kotlinx.serialization module that maps each listed ScreenInputAction subtype to its
 * generated serializer, so that payloads with a type discriminator can be encoded from and decoded
 * into the matching action. The class holds no state. Callers get it as a SerializerModuleProvider
 * and merge the returned module into their serialization format.
 */
package com.welbezo.shared.core.cards

import com.welbezo.shared.core.SerializerModuleProvider

import kotlinx.serialization.modules.SerializersModule
import kotlinx.serialization.modules.polymorphic

class ScreenInputActionSerializer : SerializerModuleProvider {
    /**
     * Builds a new module on every call. Because the registrations are fixed, repeated calls give
     * equivalent modules.
     */
    override fun provideSerializers(): SerializersModule {
        return SerializersModule {
            // Registered under Any so actions can be resolved from untyped polymorphic fields.
            polymorphic(Any::class) {
                // Each entry pairs a class with its serializer. A subtype left off this list
                // cannot be encoded or decoded polymorphically under Any, so each new action type
                // has to be added here.
                subclass(ScreenInputAction.NavigationAction::class, ScreenInputAction.NavigationAction.serializer())
                subclass(ScreenInputAction.TabSelectedActions::class, ScreenInputAction.TabSelectedActions.serializer())
                subclass(ScreenInputAction.AddParlayInputAction::class, ScreenInputAction.AddParlayInputAction.serializer())
                // If two registered classes share a serial name, building the module throws. Every
                // entry must therefore keep a distinct serial name.
                subclass(
                    ScreenInputAction.RemoveParlayInputAction::class,
                    ScreenInputAction.RemoveParlayInputAction.serializer(),
                )
                subclass(ScreenInputAction.BoostedBetEvent::class, ScreenInputAction.BoostedBetEvent.serializer())
                subclass(ScreenInputAction.PromotionAction::class, ScreenInputAction.PromotionAction.serializer())
                subclass(ScreenInputAction.RetryDeckAction::class, ScreenInputAction.RetryDeckAction.serializer())
                subclass(ScreenInputAction.CardTapped::class, ScreenInputAction.CardTapped.serializer())
                subclass(ScreenInputAction.BetBoxTapped::class, ScreenInputAction.BetBoxTapped.serializer())
                subclass(ScreenInputAction.SearchSuggestionTapped::class, ScreenInputAction.SearchSuggestionTapped.serializer())
                subclass(ScreenInputAction.QuickLinkAction::class, ScreenInputAction.QuickLinkAction.serializer())
                subclass(ScreenInputAction.FanCanCashCardAction::class, ScreenInputAction.FanCanCashCardAction.serializer())
                subclass(ScreenInputAction.SearchBarFocused::class, ScreenInputAction.SearchBarFocused.serializer())
                subclass(ScreenInputAction.UpdateQuery::class, ScreenInputAction.UpdateQuery.serializer())
                subclass(ScreenInputAction.SearchAbandoned::class, ScreenInputAction.SearchAbandoned.serializer())
                subclass(ScreenInputAction.MarketHeaderAction::class, ScreenInputAction.MarketHeaderAction.serializer())
                subclass(
                    ScreenInputAction.MarketTableSeeAllToggle::class,
                    ScreenInputAction.MarketTableSeeAllToggle.serializer(),
                )
                subclass(ScreenInputAction.ScheduleSeeAll::class, ScreenInputAction.ScheduleSeeAll.serializer())
                subclass(ScreenInputAction.TrackerButton::class, ScreenInputAction.TrackerButton.serializer())
                subclass(ScreenInputAction.InitiateSearchAction::class, ScreenInputAction.InitiateSearchAction.serializer())
                subclass(ScreenInputAction.NoAction::class, ScreenInputAction.NoAction.serializer())
                subclass(ScreenInputAction.RemoveSearch::class, ScreenInputAction.RemoveSearch.serializer())
                // The order of entries does not affect lookup. Encoding resolves by runtime class,
                // and decoding resolves by the serial name in the payload.
                subclass(ScreenInputAction.PaginationAction::class, ScreenInputAction.PaginationAction.serializer())
            }
        }
    }
}
