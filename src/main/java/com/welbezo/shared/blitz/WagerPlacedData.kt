/*
 * Holds the metadata of a placed wager along with four text rows: placement id, stake, payout and
 * placed time.
 */
package com.welbezo.shared.blitz

import com.welbezo.shared.commonui.components.TextGroupRowViewData

data class WagerPlacedData(
    val metadata: LightningBetsMetadata,
    val betPlacementId: TextGroupRowViewData,
    val stake: TextGroupRowViewData,
    val payout: TextGroupRowViewData,
    val placedTime: TextGroupRowViewData
)
