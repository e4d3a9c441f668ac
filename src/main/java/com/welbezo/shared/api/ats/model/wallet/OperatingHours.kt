/*
 * Serializable weekly schedule with one optional OperatingDay per weekday; any day absent from the
 * input decodes as null.
 */
package com.welbezo.shared.api.ats.model.wallet

import kotlinx.serialization.Serializable

@Serializable
data class OperatingHours(
    val monday: OperatingDay? = null,
    val tuesday: OperatingDay? = null,
    val wednesday: OperatingDay? = null,
    val thursday: OperatingDay? = null,
    val friday: OperatingDay? = null,
    val saturday: OperatingDay? = null,
    val sunday: OperatingDay? = null,
)
