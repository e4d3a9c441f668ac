/*
 * Holds device, client and host strings as one immutable value, without the @Serializable
 * annotation.
 */
package com.welbezo.shared.core.encryption

data class RememberMeInputData(
    val deviceId: String,
    val clientId: String,
    val host: String,
)
