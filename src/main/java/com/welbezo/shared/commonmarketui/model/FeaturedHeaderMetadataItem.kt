/*
 * Defines the two kinds of featured-header metadata item, a live count or a text item, each
 * returning the strings used for its equality checks.
 */
package com.welbezo.shared.commonmarketui.model

import com.welbezo.shared.commonui.components.TextItemViewData
import com.welbezo.shared.core.StringifiedEquality

sealed class FeaturedHeaderMetadataItem : StringifiedEquality {

    class LiveItem(
        val count: String
    ) : FeaturedHeaderMetadataItem() {
        override fun provideEqualityChecks(): List<String> {
            return listOf(count)
        }
    }

    class TextItem(
        @Deprecated("")
        val text: String? = null,
        val textViewData: TextItemViewData
    ) : FeaturedHeaderMetadataItem() {
        override fun provideEqualityChecks(): List<String?> {
            // listOfNotNull drops a null text, so the deprecated field only counts when it is set.
            return listOfNotNull(text, textViewData.text)
        }
    }
}
