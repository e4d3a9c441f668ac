/*
 * Serializable model for one table group, pairing an id and an optional title and subtitle with
 * its bet table.
 */
package com.welbezo.shared.commonmarketui.model.display

import com.welbezo.shared.commonui.components.TextGroupRowViewData
import com.welbezo.shared.commonui.components.TextItemViewData
import com.welbezo.shared.core.StringifiedEquality
import kotlinx.serialization.Serializable

@Serializable
data class TableGroupDisplayViewData(
    val id: String = "",
    @Deprecated("header is deprecated")
    val header: String = "",
    val title: TextItemViewData? = null,
    val subtitle: TextGroupRowViewData? = null,
    val table: TableBetDisplayViewData,
) : StringifiedEquality {

    /**
     * The checks use id, the deprecated header and the table's stringify() output, while title and
     * subtitle are left out.
     */
    override fun provideEqualityChecks(): List<String> {
        return listOf(id, header, table.stringify())
    }

    companion object {
        const val DEFAULT_VISIBLE_SELECTIONS = 3
    }
}
