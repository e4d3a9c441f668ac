/*
 * Describes a serializable market footer made of text, alignment and an action, and supplies its
 * equality checks as strings.
 */
package com.welbezo.shared.commonmarketui.model.display

import com.welbezo.shared.commonui.components.TextGroupRowViewData
import com.welbezo.shared.commonui.model.ContentAlignment
import com.welbezo.shared.core.StringifiedEquality
import com.welbezo.shared.core.cards.ScreenInputAction
import kotlinx.serialization.Serializable

@Serializable
data class MarketFooterViewData(
    val text: TextGroupRowViewData,
    val alignment: ContentAlignment = ContentAlignment.CENTER,
    val action: ScreenInputAction
) : StringifiedEquality {
    /**
     * Each field is reduced to a String: text through stringify(), alignment by its enum name, and
     * action through toString().
     */
    override fun provideEqualityChecks(): List<String> {
        return listOf(
            text.stringify(),
            alignment.name,
            action.toString()
        )
    }
}
