/*
 * Serializable body pairing a required payload string with a type that defaults to "string".
 */
package com.welbezo.shared.api.fanx.model

import kotlinx.serialization.Serializable

@Serializable
data class PostFanFlowEvent(
    val payload: String,
    val type:String = "string"
)
