/*
 * Three page categories that asPageState maps search states onto.
 */
package com.welbezo.shared.cards.models

enum class PageState {
    SEARCH_RESULTS,

    AUTO_SEARCH,

    OTHER
}
