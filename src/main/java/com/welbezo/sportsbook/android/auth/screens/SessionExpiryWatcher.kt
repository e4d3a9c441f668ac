/*
 * Suspends while collecting session-expiry updates, cancels an unfinished handler when a newer
 * state arrives, and navigates up on expiry.
 */
package com.welbezo.sportsbook.android.auth.screens

import com.welbezo.shared.authentication.MFAInteractor
import kotlinx.coroutines.flow.collectLatest

private suspend fun sessionExpiryWatcher(
    interactor: MFAInteractor,
    onNavigateUp: () -> Unit,
) = interactor.listenForSessionExpired().collectLatest { sessionExpiredNavigation(it, onNavigateUp) }
