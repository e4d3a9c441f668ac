/*
 * Holds a serializable table header: a required title, plus optional styled title and metadata
 * text that default to null when absent.
 */
package com.welbezo.shared.commonmarketui.model.display

import com.welbezo.shared.commonui.components.TextItemViewData
import kotlinx.serialization.Serializable

@Serializable
data class TableDisplayHeaderItem(
    val title: String,
    val titleData: TextItemViewData? = null,
    val metadata: TextItemViewData? = null
) {

    /**
     * Prints all three properties, with nulls shown as "null".
     */
    override fun toString(): String {
        return "TableDisplayHeaderItem(title=$title, titleData=$titleData, metadata=$metadata)"
    }
}
