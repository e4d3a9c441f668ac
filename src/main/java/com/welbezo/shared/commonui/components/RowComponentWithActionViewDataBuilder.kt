/*
 * Collects row settings in mutable fields, set through chained setters or direct assignment, and
 * turns them into a RowComponentWithActionViewData. The top-level function creates a builder, runs
 * the caller's block on it, then calls build, so all settings belong inside the block. Any
 * exception from the block or from build, such as a missing action or no items, is rethrown
 * wrapped.
 */
package com.welbezo.shared.commonui.components

import com.welbezo.shared.commonui.BaseViewData
import com.welbezo.shared.commonui.model.RUMTapAction

class RowComponentWithActionViewDataBuilder<T : ActionInput> {
    /**
     * Has no default, so build fails unless this is set.
     */
    var action: T? = null
    var rumTapAction: RUMTapAction? = null
    var spacing: Double = 0.0
    var weight: Float? = null
    /**
     * Build passes this list to the row, whose init rejects it when empty.
     */
    var items: MutableList<BaseViewData> = mutableListOf()
    var container: ContainerViewData = ContainerViewData()
    var verticalAlignment: RowComponentVerticalAlignment = RowComponentVerticalAlignment.CENTER

    /**
     * Invokes the lambda at once and appends its result, so call order gives item order.
     */
    fun item(itemBuilder: () -> BaseViewData): RowComponentWithActionViewDataBuilder<T> {
        this.items.add(itemBuilder())
        return this
    }

    fun items(vararg items: BaseViewData): RowComponentWithActionViewDataBuilder<T> {
        this.items.addAll(items)
        return this
    }

    fun rumTapAction(rumTapAction: RUMTapAction?): RowComponentWithActionViewDataBuilder<T> {
        this.rumTapAction = rumTapAction
        return this
    }
    fun spacing(spacing: Double): RowComponentWithActionViewDataBuilder<T> {
        this.spacing = spacing
        return this
    }

    fun weight(weight: Float?): RowComponentWithActionViewDataBuilder<T> {
        this.weight = weight
        return this
    }

    fun container(container: ContainerViewData): RowComponentWithActionViewDataBuilder<T> {
        this.container = container
        return this
    }

    fun verticalAlignment(verticalAlignment: RowComponentVerticalAlignment): RowComponentWithActionViewDataBuilder<T> {
        this.verticalAlignment = verticalAlignment
        return this
    }

    /**
     * action!! throws NullPointerException if action was never assigned. Without a rumTapAction,
     * built rows get the data class's items-based default.
     */
    fun build(): RowComponentWithActionViewData<T> {
        return RowComponentWithActionViewData(
            items = items,
            action = action!!,
            spacing = spacing,
            container = container,
            verticalAlignment = verticalAlignment,
            weight = weight,
            rumTapAction = rumTapAction ?: RUMTapAction(items.toString())
        )
    }
}

inline fun <T : ActionInput> rowComponentWithActionViewDataBuilder(
    block: RowComponentWithActionViewDataBuilder<T>.() -> Unit
): RowComponentWithActionViewData<T> {
    return try {
        val builder = RowComponentWithActionViewDataBuilder<T>()
        builder.apply(block)
        builder.build()
    } catch (e: Exception) {
        // Wraps every Exception, including IllegalArgumentException from the row's init and
        // NullPointerException from action!!, and keeps the original as the cause.
        throw Exception("Error building RowComponentWithActionViewDataBuilder", e)
    }
}
