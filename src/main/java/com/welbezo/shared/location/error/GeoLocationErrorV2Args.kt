/*
 * Holds one optional native override type, null by default.
 */
package com.welbezo.shared.location.error

import com.welbezo.shared.location.domain.usecase.GeoLocationErrorNativeOverrideType

data class GeoLocationErrorV2Args(
    val override: GeoLocationErrorNativeOverrideType? = null,
)
