/*
 * Pairs an api string with a url string as a serializable value.
 */
package com.welbezo.shared.api.ats.model.config

import kotlinx.serialization.Serializable

@Serializable
data class ApiOverride(
    val api: String,
    val url: String
)
