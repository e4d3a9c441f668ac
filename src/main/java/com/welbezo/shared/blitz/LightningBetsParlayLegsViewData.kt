/*
 * Groups parlay legs under a title, each leg as a metadata row, with one button that carries an
 * input action.
 */
package com.welbezo.shared.blitz

import com.welbezo.shared.commonui.components.ButtonWithAction
import com.welbezo.shared.commonui.components.TextItemViewData

data class LightningBetsParlayLegsViewData(
    val title: TextItemViewData,
    val legs: List<LightningBetsMetadata>,
    val buttonWithAction: ButtonWithAction<LightningBetsInputAction>,
)
