/*
 * Immutable view data for a casino game's action menu, bundling its preview image, badges, texts,
 * background colour and the action fired when the item is clicked.
 */
package com.welbezo.shared.casino.model

import com.welbezo.shared.commonui.components.TextGroupViewData
import com.welbezo.shared.commonui.components.TextItemViewData
import com.welbezo.shared.core.cards.ScreenInputAction

/**
 * Description, minBet, maxBet and fanCashRate are nullable, so a menu may omit them, while badge
 * and badges are always required.
 */
data class ActionMenuViewData(
    val id: Int,
    val gameId: String,
    val previewImageUrl: String,
    val badge: CasinoBadgeViewData,
    val badges: List<CasinoBadgeViewData>,
    val title: TextItemViewData,
    val description: TextItemViewData?,
    val minBet: TextItemViewData?,
    val maxBet: TextItemViewData?,
    val fanCashRate: TextGroupViewData?,
    val playGameText: TextGroupViewData,
    val itemClickedAction: ScreenInputAction,
    val backgroundColor: String
)
