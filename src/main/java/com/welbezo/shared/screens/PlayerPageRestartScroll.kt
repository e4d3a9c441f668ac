/*
 * Suspends while the view model restarts its scroll position.
 */
package com.welbezo.shared.screens

import com.welbezo.shared.viewmodels.PlayerPageScreenViewModel

internal suspend fun restartScrollPositionFor(viewModel: PlayerPageScreenViewModel) {
    viewModel.restartScrollPosition()
}
