/*
 * Caption values for scoreboard rows; every field is optional and active defaults to false.
 */
package com.welbezo.shared.cards.domain.data.source

data class CaptionSourceData(
    val numberOfBets: String? = null,
    val betType: String? = null,
    val deeplink: String? = null,
    val active: Boolean = false
)
