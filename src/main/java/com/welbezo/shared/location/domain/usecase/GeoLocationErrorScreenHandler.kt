/*
 * Contract for a geo error screen handler. When callers omit showPermissionError, getStatus uses
 * false.
 */
package com.welbezo.shared.location.domain.usecase

import com.welbezo.shared.core.LoadedResult
import kotlinx.coroutines.flow.Flow

interface GeoLocationErrorScreenHandler {
    fun getStatus(showPermissionError: Boolean = false): Flow<LoadedResult<GeoLocationErrorScreenStatus>>
    fun retry()
}
