/*
 * Decoded text is either one text item or a list of items, each case tagged with an id string.
 */
package com.welbezo.shared.commonui.model

import com.welbezo.shared.commonui.components.TextItemViewData

sealed class DecodedTextItemViewData {

    data class SingleString(
        val id: String,
        val item: TextItemViewData
    ) : DecodedTextItemViewData()

    data class InlineString(
        val id: String,
        val items: List<TextItemViewData>,
    ) : DecodedTextItemViewData()
}
