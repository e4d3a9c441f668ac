/*
 * Models what a deck screen shows: flat cards, sectioned cards, a loading page or a message. Each
 * case passes the base a type string built from its own class, and two getters derive the cards
 * and the loaded status.
 */
package com.welbezo.shared.cards.models

import com.welbezo.shared.commonui.components.ButtonWithAction
import com.welbezo.shared.commonui.components.TextItemViewData
import com.welbezo.shared.core.buildType
import com.welbezo.shared.core.cards.ScreenInputAction
import com.welbezo.shared.core.commonui.CommonIcon

sealed class DeckContent(val type: String) {
    data class DeckLoaded(val feedId: String,
                          val items: List<CardsViewData>) : DeckContent(buildType(DeckLoaded::class)) {
        /**
         * Array copy of items, built once when the object is constructed.
         */
        val jsItems = items.toTypedArray()
    }

    data class DeckLoadedSection(val items: List<DeckSectionItem>) : DeckContent(buildType(
        DeckLoadedSection::class))

    data class DeckLoading(val page: DealerPage) : DeckContent(buildType(DeckLoading::class))

    data class DeckMessaging(val title: TextItemViewData,
                             val icon: CommonIcon? = null,
                             val subtitle: TextItemViewData? = null,
                             val button: ButtonWithAction<ScreenInputAction>? = null) : DeckContent(buildType(DeckMessaging::class))

    /**
     * Sections are flattened in order and their headers dropped, so sections of 2 and 3 cards give
     * 5; loading and messaging give null.
     */
    val loadedCards: List<CardsViewData>?
        get() = when (this) {
            is DeckLoaded -> this.items
            is DeckLoadedSection -> this.items.flatMap { it.items }
            else -> null
        }

    /**
     * No else branch, so a new case must be added here; messaging counts as loaded.
     */
    val isLoaded: Boolean
        get() = when (this) {
            is DeckLoaded -> true
            is DeckLoadedSection -> true
            is DeckMessaging -> true
            is DeckLoading -> false
        }
}
