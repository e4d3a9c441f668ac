/*
 * Wraps exactly one button whose action type is LightningBetsInputAction, giving it a distinct
 * type.
 */
package com.welbezo.shared.blitz

import com.welbezo.shared.commonui.components.ButtonWithAction

data class LightningBetsWagerButton(
    val button: ButtonWithAction<LightningBetsInputAction>,
)
