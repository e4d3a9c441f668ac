/*
 * Holds event metadata in which only league is optional, defaulting to null when omitted.
 */
package com.welbezo.shared.cards.domain.data.source

data class MyBetsMetaData(
    val league: String? = null,
    val event: String,
    val time: Long
)
