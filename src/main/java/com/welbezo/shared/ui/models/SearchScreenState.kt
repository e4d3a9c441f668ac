/*
 * Names the two states of a search screen: landing and search.
 */
package com.welbezo.shared.ui.models

enum class SearchScreenState {
    LANDING,
    SEARCH,
}
