/*
 * Generic builder for ColumnComponentWithActionViewData plus a DSL function that wraps it. Setters
 * chain through apply. build requires an action and fills in a missing rumTapAction the same way
 * the data class default does. Failures in the block or in build come out as an Exception with a
 * fixed message and the original as cause.
 */
package com.welbezo.shared.commonui.components

import com.welbezo.shared.commonui.BaseViewData
import com.welbezo.shared.commonui.model.RUMTapAction

class ColumnComponentWithActionViewDataBuilder<T : ActionInput> {
    var items = mutableListOf<BaseViewData>()
    /**
     * No setter exists for action. Callers assign it directly in the block, and build throws
     * NullPointerException if it is still null.
     */
    var action: T? = null
    var spacing: Double = 0.0
    var container: ContainerViewData = ContainerViewData()
    var horizontalAlignment: TextHorizontalAlignment = TextHorizontalAlignment.CENTER
    var weight: Float? = null
    /**
     * Stays null unless set. build then makes a record from items.toString(), so even
     * rumTapAction(null) gives a non-null record.
     */
    var rumTapAction: RUMTapAction? = null

    fun items(vararg items: BaseViewData) = apply {
        this.items.addAll(items)
    }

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

    fun rumTapAction(rumTapAction: RUMTapAction?) = apply {
        this.rumTapAction = rumTapAction
    }

    fun build() = ColumnComponentWithActionViewData(
        items = items,
        action = action!!,
        spacing = spacing,
        container = container,
        horizontalAlignment = horizontalAlignment,
        weight = weight,
        rumTapAction = rumTapAction ?: RUMTapAction(items.toString()),
    )
}

@Throws(Exception::class)
fun <T : ActionInput> columnComponentWithActionViewDataBuilder(
    block: ColumnComponentWithActionViewDataBuilder<T>.() -> Unit,
): ColumnComponentWithActionViewData<T> = try {
    ColumnComponentWithActionViewDataBuilder<T>()
        .apply(block)
        .build()
} catch (e: Exception) {
    throw Exception("Error building ColumnComponentWithActionViewDataBuilder", e)
}
