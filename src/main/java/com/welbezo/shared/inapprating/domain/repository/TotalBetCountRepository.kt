package com.welbezo.shared.inapprating.domain.repository

import kotlinx.coroutines.flow.Flow

/**
 * Interface declaration for our bet count repository.
 */
internal interface TotalBetCountRepository {

    /**
     * Subscribe to the total bet count listener.
     *
     * @return A flow which will emit the latest total bet count during updates.
     */
    suspend fun listenForBetCountUpdates(): Flow<*>
}
