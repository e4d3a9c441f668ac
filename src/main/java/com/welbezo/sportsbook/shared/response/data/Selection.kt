/*
 * Serializable value holding only a required, non-null name string.
 */
package com.welbezo.sportsbook.shared.response.data

import kotlinx.serialization.Serializable

@Serializable
data class Selection(
    val name: String
)
