/*
 * Serializable content of a bet info card: title, info texts, odds, wager rows and badges.
 */
package com.welbezo.shared.cards.models

import com.welbezo.shared.commonui.components.CommonBadge
import com.welbezo.shared.commonui.components.TextGroupViewData
import kotlinx.serialization.Serializable

/**
 * Decoding needs bottomBadge present, even as null, while myBetsInfoData may be omitted.
 */
@Serializable
data class MyBetsInfoComponent(
    val title: TextGroupViewData,
    val info: List<TextGroupViewData>,
    val odds: MyBetsOddsViewData,
    val wagerInfo: List<WagerInfoViewData>,
    val bottomBadge: List<CommonBadge>?,
    val myBetsInfoData: MyBetsInfoData? = null
)
