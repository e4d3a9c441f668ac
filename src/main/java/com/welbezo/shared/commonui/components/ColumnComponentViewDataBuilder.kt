/*
 * Gathers column settings through chained setters, each returning the same builder via apply, and
 * build turns the current state into a ColumnComponentViewData. Defaults match the data class's
 * defaults, so leaving a setter uncalled gives the same result as omitting that constructor
 * argument.
 */
package com.welbezo.shared.commonui.components

import com.welbezo.shared.commonui.BaseViewData

class ColumnComponentViewDataBuilder {
    var items = mutableListOf<BaseViewData>()
    var spacing: Double = 0.0
    var container: ContainerViewData = ContainerViewData()
    var horizontalAlignment: TextHorizontalAlignment = TextHorizontalAlignment.CENTER
    var weight: Float? = null

    /**
     * Appends rather than replaces, so repeated items or item calls add children in call order.
     */
    fun items(vararg items: BaseViewData) = apply {
        this.items.addAll(items)
    }

    /**
     * The lambda runs as soon as item is called, not when build runs.
     */
    fun item(itemBuilder: () -> BaseViewData) = apply {
        items.add(itemBuilder.invoke())
    }

    fun spacing(spacing: Double) = apply {
        this.spacing = spacing
    }

    fun container(container: ContainerViewData) = apply {
        this.container = container
    }

    fun horizontalAlignment(horizontalAlignment: TextHorizontalAlignment) = apply {
        this.horizontalAlignment = horizontalAlignment
    }

    fun weight(weight: Float?) = apply {
        this.weight = weight
    }

    fun build() = ColumnComponentViewData(
        items = items,
        spacing = spacing,
        container = container,
        horizontalAlignment = horizontalAlignment,
        weight = weight,
    )
}
