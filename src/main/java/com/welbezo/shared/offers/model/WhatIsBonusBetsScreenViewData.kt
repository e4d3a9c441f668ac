/*
 * Immutable screen model: title, subtitle, detail bullets and one button whose tap yields a
 * WhatIsBonusBetsClientInput. The internal constructor limits creation to this module.
 */
package com.welbezo.shared.offers.model

import com.welbezo.shared.commonui.components.ButtonWithAction
import com.welbezo.shared.commonui.components.TextItemViewData

data class WhatIsBonusBetsScreenViewData internal constructor(
    val title: TextItemViewData,
    val subtitle: TextItemViewData,
    val bullets: List<BonusBetDetailsViewData>,
    val ctaButton: ButtonWithAction<WhatIsBonusBetsClientInput>,
)
