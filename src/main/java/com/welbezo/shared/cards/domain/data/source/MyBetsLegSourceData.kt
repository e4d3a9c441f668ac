/*
 * Carries one bet leg's trackers, texts, optional metadata, status and odds as immutable values.
 */
package com.welbezo.shared.cards.domain.data.source

import com.welbezo.shared.models.domain.odds.OddsData

/**
 * Generated equality compares all eight fields, and metadata alone may be null.
 */
data class MyBetsLegSourceData(
    val id: String,
    val trackers: List<MyBetsTrackerSourceData>,
    val title: String,
    val subtitle: String,
    val metadata: MyBetsMetaDataSourceData?,
    val betStatus: MyBetsDomainStatus,
    val oddsData: OddsData,
    val fairPlay: Boolean
)
