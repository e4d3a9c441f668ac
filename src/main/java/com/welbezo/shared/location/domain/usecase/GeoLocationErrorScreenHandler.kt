package com.welbezo.shared.location.domain.usecase

import kotlinx.coroutines.flow.Flow

interface GeoLocationErrorScreenHandler {
    /**
     * showPermissionError defaults to false, so callers may omit it.
     */
    fun getStatus(showPermissionError: Boolean = false): Flow<GeoLocationErrorScreenStatus>
    fun retry()
}
