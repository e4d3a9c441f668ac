/*
 * Holds an error payload that kotlinx.serialization can encode and decode.
 */
package com.welbezo.sportsbook.shared.network

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The serial name overrides the class name in the descriptor; errType may be null.
 */
@Serializable
@SerialName("com.welbezo.sportsbook.shared.network.AccountApiImpl.updateRegister.UpdateError")
data class UpdateError(
    val errType: String?,
    val details: String,
    val placeholders: List<String> // array of strings
)
