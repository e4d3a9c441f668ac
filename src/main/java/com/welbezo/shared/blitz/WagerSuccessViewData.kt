package com.welbezo.shared.blitz

import com.welbezo.shared.commonui.components.ButtonWithAction
import com.welbezo.shared.commonui.components.TextItemViewData

/** Success view for Lightning Bets. */
data class WagerSuccessViewData(
    val title: TextItemViewData,
    val subtitle: TextItemViewData? = null,
    val wagerPlacedData: WagerPlacedData? = null,
    val finishButton: ButtonWithAction<LightningBetsInputAction>
)
