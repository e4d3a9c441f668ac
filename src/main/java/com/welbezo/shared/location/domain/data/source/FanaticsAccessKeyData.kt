/*
 * Holds an access key string paired with its expiration date string.
 */
package com.welbezo.shared.location.domain.data.source

data class FanaticsAccessKeyData(
    val accessKey: String,
    val expirationDate: String,
)
