/*
 * Marks a search section card as either recent or trending; there are no other kinds.
 */
package com.welbezo.shared.cards.models

public enum class SearchSectionCardType {
    RECENT,
    TRENDING,
}
