/*
 * Serializable pairing of one field name with its list of values.
 */
package com.welbezo.shared.api.fanx

import kotlinx.serialization.Serializable

@Serializable
data class GetEventFilter(val field: String, val values: List<String>)
