/*
 * Lets one side request a retry that listeners receive as flow emissions.
 */
package com.welbezo.shared.location.domain

import kotlinx.coroutines.flow.Flow

interface GeoActionsRepository {
    fun retry()
    fun listenForRetries(): Flow<Unit>
}
