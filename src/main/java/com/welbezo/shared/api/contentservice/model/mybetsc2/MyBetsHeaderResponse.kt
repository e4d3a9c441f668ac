/*
 * Holds one bet's header data for kotlinx serialization; bet type, status and each badge are
 * decoded through custom serializers, while money amounts such as wager and payout stay as
 * strings.
 */
package com.welbezo.shared.api.contentservice.model.mybetsc2

import com.welbezo.shared.models.domain.odds.OddsData
import kotlinx.serialization.Serializable

/**
 * Only the nullable fields have defaults, so decoding fails whenever a required field, such as
 * wager or isW2gEvent, is missing.
 */
@Serializable
data class MyBetsHeaderResponse(
    @Serializable(with = BetTypeSerializer::class)
    val betType: BetType,
    @Serializable(with = MyBetsStatusSerializer::class)
    val betStatus: MyBetsStatus,
    val title: String,
    val oddsData: OddsData,
    val originalOdds: OddsData? = null,
    val subtitle: String? = null,
    val metaData: MyBetsMetaData? = null,
    val isLive: Boolean,
    val badges: List<@Serializable(with = MyBetsBadgeSerializer::class)MyBetsBadge>? = null,
    val wager: String,
    val payout: String? = null,
    val cashedOut: String? = null,
    val returned: String? = null,
    val isW2gEvent: Boolean
)
