/*
 * Holds measured layout heights as Compose state and moves a lazy list back to a remembered scroll
 * position. setScrollPosition reads lastPosition and the two tab heights, then stores the current
 * deck's feed id in lastFeed.
 */
package com.welbezo.shared.viewmodels

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel

import com.welbezo.shared.cards.models.DeckContent

class LeagueScreenCardViewModel(var loadedDeckContent: DeckContent.DeckLoaded?, val scrollState: LazyListState): ViewModel() {

    var disclaimerHeight by mutableIntStateOf(600)
    var containerHeight by mutableIntStateOf(0)
    var headerHeight by mutableIntStateOf(0)
    var tabHeight by mutableIntStateOf(0)
    var secondaryTabHeight by mutableIntStateOf(0)

    // Feed id of the deck when the scroll position was last restored
    var lastFeed by mutableStateOf("")
    /**
     * Index and pixel offset of the first visible item; while null, setScrollPosition does not
     * scroll.
     */
    var lastPosition by mutableStateOf<Pair<Int,Int>?>(null)

    suspend fun restartScrollPosition() {
        scrollState.scrollToItem(0)
    }

    suspend fun setScrollPosition(){
        lastPosition?.let { (index, offset) ->
            if (index == 0) {
                scrollState.scrollToItem(index, offset)
            } else {
                // Any index above 0 lands on item 1, pulled up by both tab heights; for example,
                // tabs of 48 and 40 give an offset of -88.
                scrollState.scrollToItem(1, -(tabHeight  + secondaryTabHeight))
            }
        }
        // Runs even when lastPosition is null; a missing deck stores an empty string.
        lastFeed = loadedDeckContent?.feedId ?: ""
    }
}
