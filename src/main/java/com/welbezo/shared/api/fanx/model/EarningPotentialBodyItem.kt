/*
 * Serializable bet entry whose amount and type are both kept as text; only those two fields go
 * into the encoded output.
 */
package com.welbezo.shared.api.fanx.model

import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

/**
 * betId needs a default because Transient properties are skipped on decoding and are given that
 * value instead.
 */
@Serializable
data class EarningPotentialBodyItem(
    val betAmount: String,
    val betType: String,

    /**
     * Excluded from serialization; only held locally.
     */
    @Transient
    val betId: String = ""
)
