/*
 * Serializable deposit result; errorCode may be missing from input and then decodes as null.
 */
package com.welbezo.shared.sportsbookstreamingsockets.domain.model

import kotlinx.serialization.Serializable

@Serializable
data class DepositCompletionUpdate(
    val success: Int,
    val depositId: Int,
    val description: String,
    val accountId: Int,
    val errorCode: String? = null
)
