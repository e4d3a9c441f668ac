/*
 * Three search states (landing, search and auto search) held as plain enum constants.
 */
package com.welbezo.shared.cards.models

public enum class SearchStateEntity {
    LANDING,
    SEARCH,
    AUTO_SEARCH,
}
