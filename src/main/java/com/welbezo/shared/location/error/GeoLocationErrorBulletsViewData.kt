/*
 * Groups an ordered list of bullet items under a header that may be null.
 */
package com.welbezo.shared.location.error

data class GeoLocationErrorBulletsViewData(
    val header: String?,
    val items: List<GeoLocationErrorBulletItemViewData>
)
