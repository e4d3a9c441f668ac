/*
 * Serializable data for one content card, with equality built from selected fields turned into
 * strings.
 */
package com.welbezo.shared.core.cards

import com.welbezo.shared.commonui.components.TextItemViewData
import com.welbezo.shared.core.StringifiedEquality
import kotlinx.serialization.Serializable

@Serializable
data class ContentCardViewData(
    val id: Int,
    val backgroundColorHex: String,
    val backgroundImageUrl : String?,
    val title: TextItemViewData?,
    val description: TextItemViewData?,
    val cardSize: CommonCardSize,
    val linkText: TextItemViewData?,
    val showCaret: Boolean = false,
) : StringifiedEquality {
    /**
     * Builds the strings compared for equality; linkText and showCaret are left out, so two cards
     * differing only in them give the same list.
     */
    override fun provideEqualityChecks(): List<String?> {
        return listOf(
            id.toString(),
            backgroundColorHex,
            backgroundImageUrl,
            cardSize.toString(),
            title?.stringify(),
            description?.stringify(),
        )
    }
}
