/*
 * Converts SearchState to PageState, compiled under the JVM class name PageStateKt.
 */
@file:JvmName("PageStateKt")

package com.welbezo.shared.cards.models

import com.welbezo.shared.cards.domain.models.SearchState

fun SearchState.asPageState(): PageState {
    return when (this) {
        SearchState.SEARCH -> PageState.SEARCH_RESULTS
        SearchState.AUTO_SEARCH -> PageState.AUTO_SEARCH
        // LANDING has no page state of its own and falls into OTHER.
        SearchState.LANDING -> PageState.OTHER
    }
}
