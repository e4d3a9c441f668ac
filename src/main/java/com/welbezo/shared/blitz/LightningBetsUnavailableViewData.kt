/*
 * Immutable view data with a required title, an optional subtitle and an optional button that
 * defaults to null.
 */
package com.welbezo.shared.blitz

import com.welbezo.shared.commonui.components.ButtonWithAction
import com.welbezo.shared.commonui.components.TextItemViewData

data class LightningBetsUnavailableViewData(
    val title: TextItemViewData,
    val subtitle: TextItemViewData?,
    val button: ButtonWithAction<LightningBetsInputAction>? = null,
)
