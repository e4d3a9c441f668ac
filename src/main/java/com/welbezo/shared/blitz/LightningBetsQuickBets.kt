/*
 * Quick-bet buttons, each bound to a LightningBetsInputAction, plus a visibility flag.
 */
package com.welbezo.shared.blitz

import com.welbezo.shared.commonui.components.ButtonWithAction

data class LightningBetsQuickBets(
    val isVisible: Boolean,
    val bets: List<ButtonWithAction<LightningBetsInputAction>>,
)
