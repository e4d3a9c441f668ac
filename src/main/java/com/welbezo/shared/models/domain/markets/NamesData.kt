/*
 * Serializable holder for long, short and very short names; absent fields decode as empty strings.
 */
package com.welbezo.shared.models.domain.markets

import kotlinx.serialization.Serializable

@Serializable
data class NamesData(
    val longName: String = "",
    val shortName: String = "",
    val veryShortName: String = ""
)
