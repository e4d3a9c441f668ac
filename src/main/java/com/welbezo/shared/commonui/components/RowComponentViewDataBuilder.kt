/*
 * Collects row settings and children through chained setters, each returning the same builder,
 * then build() turns the current state into a RowComponentViewData. The defaults equal the data
 * class defaults, so unset fields come out the same as omitting them.
 */
package com.welbezo.shared.commonui.components

import com.welbezo.shared.commonui.BaseViewData

class RowComponentViewDataBuilder {
    var spacing: Double = 0.0
    var weight: Float? = null
    var items: MutableList<BaseViewData> = mutableListOf()
    var container: ContainerViewData = ContainerViewData()
    var verticalAlignment: RowComponentVerticalAlignment = RowComponentVerticalAlignment.CENTER

    fun spacing(spacing: Double): RowComponentViewDataBuilder =
        apply {
            this.spacing = spacing
        }

    fun container(container: ContainerViewData): RowComponentViewDataBuilder =
        apply {
            this.container = container
        }

    fun verticalAlignment(verticalAlignment: RowComponentVerticalAlignment): RowComponentViewDataBuilder =
        apply {
            this.verticalAlignment = verticalAlignment
        }

    fun weight(weight: Float?): RowComponentViewDataBuilder =
        apply {
            this.weight = weight
        }

    /**
     * The lambda runs right away, and its result is appended after any items added earlier.
     */
    fun item(itemBuilder: () -> BaseViewData): RowComponentViewDataBuilder =
        apply {
            items.add(itemBuilder())
        }

    /**
     * Appends all given items in argument order; calls to item and items can be mixed freely.
     */
    fun items(vararg items: BaseViewData): RowComponentViewDataBuilder =
        apply {
            this.items.addAll(items)
        }

    fun build(): RowComponentViewData =
        RowComponentViewData(
            items = items,
            spacing = spacing,
            container = container,
            verticalAlignment = verticalAlignment,
            weight = weight,
        )
}
