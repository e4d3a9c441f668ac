/*
 * Serializable toggle state holding an expanded flag, a starting icon and a screen input action
 * that, unlike the odds action, cannot be null.
 */
package com.welbezo.shared.cards.models

import com.welbezo.shared.core.cards.ScreenInputAction
import com.welbezo.shared.core.commonui.CommonIcon
import kotlinx.serialization.Serializable

@Serializable
data class MyBetsToggleState(val expanded: Boolean,
                             val startingIcon: CommonIcon,
                             val action: ScreenInputAction)
