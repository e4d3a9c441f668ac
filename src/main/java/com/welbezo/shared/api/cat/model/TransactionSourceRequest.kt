/*
 * Serializable request body that wraps a single BigWinSource value named source.
 */
package com.welbezo.shared.api.cat.model

import kotlinx.serialization.Serializable

@Serializable
public data class TransactionSourceRequest(
    val source: BigWinSource,
)
