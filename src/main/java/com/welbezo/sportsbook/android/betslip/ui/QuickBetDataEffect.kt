/*
 * Copies item into quickBetViewData only while no bet is being placed, so the held value stays
 * fixed during placement.
 */
package com.welbezo.sportsbook.android.betslip.ui

import com.welbezo.shared.betslip.QuickBetViewData
import androidx.compose.runtime.MutableState

suspend fun QuickBetDataEffect(isPlacingBet: Boolean, item: QuickBetViewData, quickBetViewData: MutableState<QuickBetViewData>) {
    if (!isPlacingBet) quickBetViewData.value = item
}
