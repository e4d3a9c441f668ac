/*
 * Converts an SDK OBResult into the app Result type, sending errors through
 * toGeoExceptionWithType.
 */
package com.welbezo.shared.mivorio.mappers

import com.welbezo.shared.mivorio.models.GeoExceptionWithType
import com.welbezo.shared.mivorio.models.Result
import com.mivorio.geo.sdk.Err
import com.mivorio.geo.sdk.OBGeoException
import com.mivorio.geo.sdk.OBResult
import com.mivorio.geo.sdk.Success

/**
 * Only success values pass through the caller's lambda. For example, passing toLocationCheckResult
 * turns a successful check into app models, while any Err becomes Result.Error.
 */
internal fun <T, V> OBResult<out T, out OBGeoException>.toResult(
    transformSuccess: (T) -> V
): Result<V, GeoExceptionWithType> =
    when (this) {
        is Err -> Result.Error(
            error = this.error.toGeoExceptionWithType()
        )

        is Success -> Result.Success(
            value = transformSuccess(value)
        )
    }
