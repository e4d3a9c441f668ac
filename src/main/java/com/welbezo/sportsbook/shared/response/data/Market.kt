/*
 * Serializable market code and name; both are required and non-null.
 */
package com.welbezo.sportsbook.shared.response.data

import kotlinx.serialization.Serializable

@Serializable
data class Market(
    val code: String,
    val name: String
)
