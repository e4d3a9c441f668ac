/*
 * Serializable value holding an authorization header together with the fidsc and fidsl strings.
 */
package com.welbezo.shared.broker.sportsbook.authentication.model

import kotlinx.serialization.Serializable

@Serializable
data class NativeAuthCachedParameters(
    val authorizationHeader: String,
    val fidsc: String,
    val fidsl: String,
)
