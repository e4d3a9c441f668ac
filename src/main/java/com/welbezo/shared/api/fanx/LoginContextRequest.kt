/*
 * Serializable login context; the sessionToken property travels under the serialized name
 * encryptedSessionToken.
 */
package com.welbezo.shared.api.fanx

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class LoginContextRequest(
    @SerialName(value = "encryptedSessionToken")
    val sessionToken: String,
    val accountID: Int,
    val fanId: String
)
