/*
 * Serializable request body holding one email address under the key "address".
 */
package com.welbezo.shared.api.fanid.model

import kotlinx.serialization.Serializable

@Serializable
data class EmailRequest(
    val address: String,
)
