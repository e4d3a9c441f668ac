/*
 * Holds two string cache keys, one for the bonus bet modal's opt-out flag and one for its view
 * count.
 */
package com.welbezo.shared.feature.betslip.core.actionhandlers

internal object BonusBetModalCacheID {
    const val NEVER_SHOW_BONUS_BET_MODAL_CHECKED = "never_show_bonus_bet_modal"
    const val BONUS_BET_MODAL_VIEW_COUNT = "bonus_bet_modal_in_betslip_view_count"
}
