/*
 * Serializable view data for a column of text groups, with leading alignment and no weight by
 * default.
 */
package com.welbezo.shared.commonui.components

import com.welbezo.shared.commonui.BaseViewData
import kotlinx.serialization.Serializable

@Serializable
data class TextGroupColumnViewData(
    val groups: List<TextGroupViewData> = listOf(),
    val alignment: TextHorizontalAlignment = TextHorizontalAlignment.LEADING,
    override val weight: Float? = null
) : BaseViewData {

    override fun provideEqualityChecks(): List<String> {
        val result = mutableListOf<String>()
        // One string per group, in list order; alignment and weight add none.
        result.addAll(groups.map { it.stringify() })
        return result
    }
}
