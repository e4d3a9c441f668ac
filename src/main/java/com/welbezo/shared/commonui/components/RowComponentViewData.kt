/*
 * Serializable row layout data: ordered child items plus spacing, container, vertical alignment
 * and optional weight.
 */
package com.welbezo.shared.commonui.components

import com.welbezo.shared.commonui.BaseViewData
import kotlinx.serialization.Serializable

@Serializable
data class RowComponentViewData(
    override val items: List<BaseViewData>,
    override val spacing: Double = 0.0,
    override val container: ContainerViewData = ContainerViewData(),
    val verticalAlignment: RowComponentVerticalAlignment = RowComponentVerticalAlignment.CENTER,
    override val weight: Float? = null,
) : BaseViewData, GroupComponentViewData {
    /**
     * Yields one string per item, in item order, from each item's stringify(); no items gives an
     * empty list.
     */
    override fun provideEqualityChecks(): List<String> =
        items.map { item ->
            item.stringify()
        }
}
