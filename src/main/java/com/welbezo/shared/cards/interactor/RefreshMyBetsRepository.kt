/*
 * Contract for requesting a refresh and for observing refresh signals as an untyped flow.
 */
package com.welbezo.shared.cards.interactor

import kotlinx.coroutines.flow.Flow

public interface RefreshMyBetsRepository {
    public fun listenForRefresh(): Flow<*>

    public fun refresh()
}
