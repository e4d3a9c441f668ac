/*
 * Models a keep-alive reply whose JSON nests the whole payload under one named key.
 */
package com.welbezo.shared.api.ats.model.account

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class KeepAliveResponse (
    @SerialName("KeepAliveResponse")
    val response: KeepAliveResponseInternal,
)
