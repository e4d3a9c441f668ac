/*
 * Immutable analytics payload where only cardType is required; every other field, from carousel
 * size to caption, defaults to null, so callers set only what applies.
 */
package com.welbezo.shared.cards.generator

import com.welbezo.shared.core.cards.CommonCardSize

data class AnalyticsInput(
    val cardType: String,
    val totalItemsInCarousel: Int? = null,
    val cardSize: CommonCardSize? = null,
    val cardVariant: String? = null,
    val title: String? = null,
    val description: String? = null,
    val eventId: String? = null,
    val eventState: String? = null,
    val eventSport: String? = null,
    val eventLeague: String? = null,
    val caption: String? = null,
)
