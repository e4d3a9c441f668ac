/*
 * Pairs the placeholder text for a search field with the ScreenInputAction stored as its search
 * action.
 */
package com.welbezo.shared.cards.models

import com.welbezo.shared.commonui.components.TextItemViewData
import com.welbezo.shared.core.cards.ScreenInputAction

public data class SearchItem(
    val placeholderText: TextItemViewData,
    val searchAction: ScreenInputAction,
)
