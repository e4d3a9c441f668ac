/*
 * Holds leg metadata where league must always be passed, even as null, while eventId and
 * selectionId may be omitted.
 */
package com.welbezo.shared.cards.domain.data.source

data class MyBetsMetaDataSourceData(
    val league: String?,
    val event: String,
    val eventId: String = "",
    val selectionId: String = "",
    val time: Long
)
