/*
 * Holds the text, icon and input action for one event call-to-action item.
 */
package com.welbezo.shared.commonmarketui.model.display

import com.welbezo.shared.commonui.components.IconViewData
import com.welbezo.shared.core.cards.ScreenInputAction

data class EventCtaItem(
    val text: String,
    val icon: IconViewData,
    val actionInput: ScreenInputAction,
)
