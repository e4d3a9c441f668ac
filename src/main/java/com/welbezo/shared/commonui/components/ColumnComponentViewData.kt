/*
 * Describes a group of child view data with spacing, container, alignment, optional weight and a
 * shared empty instance.
 */
package com.welbezo.shared.commonui.components

import com.welbezo.shared.commonui.BaseViewData

data class ColumnComponentViewData(
    override val items: List<BaseViewData>,
    override val spacing: Double = 0.0,
    override val container: ContainerViewData = ContainerViewData(),
    val horizontalAlignment: TextHorizontalAlignment = TextHorizontalAlignment.CENTER,
    override val weight: Float? = null,
) : BaseViewData, GroupComponentViewData {

    /**
     * Only the children's strings are compared, so values that differ only in layout fields give
     * equal lists.
     */
    override fun provideEqualityChecks(): List<String> = items.map { it.stringify() }

    companion object {
        val EMPTY = ColumnComponentViewData(emptyList())
    }
}
