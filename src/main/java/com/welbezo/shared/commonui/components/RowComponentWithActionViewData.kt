/*
 * Describes a row of child view data bound to one action of type T, plus layout settings and an
 * optional tap-tracking action. An empty item list is rejected at construction.
 */
package com.welbezo.shared.commonui.components

import com.welbezo.shared.commonui.BaseViewData
import com.welbezo.shared.commonui.TrackableViewData
import com.welbezo.shared.commonui.model.RUMTapAction
import com.welbezo.shared.core.analytics.CoreAnalyticProperty

data class RowComponentWithActionViewData<T : ActionInput>(
    override val items: List<BaseViewData>,
    val action: T,
    override val spacing: Double = 0.0,
    override val container: ContainerViewData = ContainerViewData(),
    val verticalAlignment: RowComponentVerticalAlignment = RowComponentVerticalAlignment.CENTER,
    override val weight: Float? = null,
    override val rumTapAction: RUMTapAction? = RUMTapAction(items.toString()),
) : GroupComponentViewData, BaseViewData, TrackableViewData {
    init {
        require(items.isNotEmpty()) { "RowComponentWithActionViewData must have at least one item" }
    }

    /**
     * Returns a copy with the attributes set on the tap action; a null rumTapAction stays null.
     */
    fun addRumAttributes(attributes: Map<String, CoreAnalyticProperty>): RowComponentWithActionViewData<T> {
        return this.copy(rumTapAction = rumTapAction?.copy(attributes = attributes))
    }

    /**
     * Compares rows by each item's stringified form, in item order.
     */
    override fun provideEqualityChecks(): List<String> {
        return items.map { it.stringify() }
    }
}
