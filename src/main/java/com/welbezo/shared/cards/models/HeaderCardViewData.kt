/*
 * Sealed set of header card variants; the only one shown, TitleHeader, carries an id and a text
 * group.
 */
package com.welbezo.shared.cards.models

import com.welbezo.shared.commonui.components.TextGroupViewData

sealed class HeaderCardViewData {
    data class TitleHeader(
        val id: String,
        val textGroupViewData: TextGroupViewData
    ) : HeaderCardViewData()
}
