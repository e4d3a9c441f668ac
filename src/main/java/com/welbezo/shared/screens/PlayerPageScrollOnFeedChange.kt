/*
 * Sets the scroll position when the loaded deck's feed differs from the view model's last feed.
 */
package com.welbezo.shared.screens

import com.welbezo.shared.viewmodels.PlayerPageScreenViewModel

internal suspend fun scrollOnFeedChange(viewModel: PlayerPageScreenViewModel) {
    val lastFeed = viewModel.lastFeed
    val loadedDeckContent = viewModel.loadedDeckContent
    // A null deck matches only a null lastFeed.
    if (lastFeed != loadedDeckContent?.feedId) {
        viewModel.setScrollPosition()
    }
}
