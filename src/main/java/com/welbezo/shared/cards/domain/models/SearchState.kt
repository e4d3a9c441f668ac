/*
 * Lists the three search modes a page can be in; PageDomainData starts at LANDING.
 */
package com.welbezo.shared.cards.domain.models

enum class SearchState {
    LANDING,
    SEARCH,
    AUTO_SEARCH,
}
