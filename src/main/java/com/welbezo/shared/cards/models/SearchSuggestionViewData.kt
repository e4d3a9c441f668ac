/*
 * Describes one search suggestion: the query split into ordered text chunks, a button, and the
 * ScreenInputAction attached to the suggestion.
 */
package com.welbezo.shared.cards.models

import com.welbezo.shared.commonui.components.ButtonViewData
import com.welbezo.shared.commonui.components.TextItemViewData
import com.welbezo.shared.core.cards.ScreenInputAction

public data class SearchSuggestionViewData(
    val queryChunks: List<TextItemViewData>,
    val buttonViewData: ButtonViewData,
    val screenInputAction: ScreenInputAction,
)
