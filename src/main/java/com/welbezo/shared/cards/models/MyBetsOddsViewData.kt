/*
 * Serializable view data pairing a list of odds text groups with a screen input action that may be
 * null.
 */
package com.welbezo.shared.cards.models

import com.welbezo.shared.commonui.components.TextGroupViewData
import com.welbezo.shared.core.cards.ScreenInputAction
import kotlinx.serialization.Serializable

@Serializable
data class MyBetsOddsViewData(val odds: List<TextGroupViewData>, val action: ScreenInputAction?)
