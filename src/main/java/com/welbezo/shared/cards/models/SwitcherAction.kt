/*
 * Pairs an optional icon-and-title text group with an optional action for a switcher.
 */
package com.welbezo.shared.cards.models

import com.welbezo.shared.commonui.components.TextGroupViewData
import com.welbezo.shared.core.cards.ScreenInputAction

data class SwitcherAction (
  val titleWithIcon: TextGroupViewData? = null,
  val switcherCTAAction: ScreenInputAction? = null
)
