/*
 * Serializable geo configuration choice; noMocks may be omitted and then reads false.
 */
package com.welbezo.shared.location

import kotlinx.serialization.Serializable

@Serializable
class AvailableGeoConfiguration(
    val index: Int,
    val title: String,
    val noMocks: Boolean = false,
)
