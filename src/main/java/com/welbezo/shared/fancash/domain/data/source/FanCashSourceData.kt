/*
 * Data class carrying an id, a Float fancashBalance and an expiration kept as an unparsed String.
 */
package com.welbezo.shared.fancash.domain.data.source

data class FanCashSourceData(
    val id: String,
    val fancashBalance: Float,
    val expiration: String
)
