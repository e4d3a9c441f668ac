/*
 * Holds the view data for one lightning bet row: a required title and odds status, plus an
 * optional subtitle, metadata text and action.
 */
package com.welbezo.shared.blitz

import com.welbezo.shared.commonui.components.TextGroupViewData
import com.welbezo.shared.commonui.components.TextItemViewData
import com.welbezo.shared.feature.betslip.core.models.OddsStatusViewData

data class LightningBetsMetadata(
    val title: TextGroupViewData,
    val subtitle: TextItemViewData? = null,
    val metadata: TextItemViewData? = null,
    val betAction: LightningBetsMetadataAction? = null,
    val odds: OddsStatusViewData
)
