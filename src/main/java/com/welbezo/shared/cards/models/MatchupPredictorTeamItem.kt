/*
 * Describes one matchup predictor team, where the numeric percentage comes with separate display
 * text and the logo may be null.
 */
package com.welbezo.shared.cards.models

import com.welbezo.shared.commonui.components.IconViewData
import com.welbezo.shared.commonui.components.TextItemViewData

data class MatchupPredictorTeamItem(
    val id: String,
    val logo: IconViewData.Remote?,
    val name: TextItemViewData,
    val percentage: Float,
    val color: String,
    val percentageDisplay: TextItemViewData,
)
