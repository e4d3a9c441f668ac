/*
 * Describes one lobby tab: id, label, selection state and the action it carries.
 */
package com.welbezo.shared.casino.model

import com.welbezo.shared.core.cards.ScreenInputAction

data class CasinoLobbyTabItemViewData(
    val id: String,
    val label: String,
    val isSelected: Boolean,
    val tabSelectedAction: ScreenInputAction
)
