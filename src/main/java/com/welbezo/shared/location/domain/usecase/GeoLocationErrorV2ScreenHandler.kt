/*
 * Supplies the location error screen's state as a flow of loaded results, optionally steered by a
 * native override.
 */
package com.welbezo.shared.location.domain.usecase

import com.welbezo.shared.core.LoadedResult
import kotlinx.coroutines.flow.Flow

interface GeoLocationErrorV2ScreenHandler {

    fun getStatus(
        override: GeoLocationErrorNativeOverrideType? = null,
    ): Flow<LoadedResult<GeoLocationErrorV2ScreenState>>
}
