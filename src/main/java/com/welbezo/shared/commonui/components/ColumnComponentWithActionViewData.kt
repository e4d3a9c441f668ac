/*
 * Column view data that also carries a typed action and an optional tap-tracking record. By
 * default the record is made from items.toString(). addRumAttributes returns a copy with new
 * attributes on that record.
 */
package com.welbezo.shared.commonui.components

import com.welbezo.shared.commonui.BaseViewData
import com.welbezo.shared.commonui.TrackableViewData
import com.welbezo.shared.commonui.model.RUMTapAction
import com.welbezo.shared.core.analytics.CoreAnalyticProperty

data class ColumnComponentWithActionViewData<T : ActionInput>(
    override val items: List<BaseViewData>,
    val action: T,
    override val spacing: Double = 0.0,
    override val container: ContainerViewData = ContainerViewData(),
    val horizontalAlignment: TextHorizontalAlignment = TextHorizontalAlignment.CENTER,
    override val weight: Float? = null,
    override val rumTapAction: RUMTapAction? =  RUMTapAction(items.toString()),
) : GroupComponentViewData, BaseViewData, TrackableViewData {

    /**
     * If rumTapAction is null, the safe call keeps it null, so the copy carries no attributes.
     */
    fun addRumAttributes(attributes: Map<String, CoreAnalyticProperty>) =
        copy(
            rumTapAction = rumTapAction?.copy(
                attributes = attributes,
            ),
        )

    override fun provideEqualityChecks(): List<String> = items.map { it.stringify() }
}
