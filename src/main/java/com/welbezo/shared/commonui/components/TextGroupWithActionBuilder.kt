/*
 * Builds a TextGroupWithAction from a mutable builder whose fields a configuration block sets on a
 * fresh instance.
 */
package com.welbezo.shared.commonui.components

import com.welbezo.shared.commonui.model.RUMTapAction

class TextGroupWithActionBuilder<T : ActionInput> {
    var weight: Float? = null
    var textGroup: TextGroupViewData? = null
    var action: T? = null
    var rumTapAction: RUMTapAction? = null

    fun weight(weight: Float?) = apply {
        this.weight = weight
    }

    fun textGroup(textGroup: TextGroupViewData) = apply { this.textGroup = textGroup }

    fun rumTapAction(rumTapAction: RUMTapAction?) = apply { this.rumTapAction = rumTapAction }

    /**
     * textGroup and action must be set first or !! throws; action has no setter, so the block
     * assigns it directly. A null rumTapAction keeps the constructor default.
     */
    fun build() = if (rumTapAction != null) TextGroupWithAction(
        textGroup = textGroup!!,
        action = action!!,
        weight = weight,
        rumTapAction = rumTapAction
    ) else TextGroupWithAction(
        textGroup = textGroup!!,
        action = action!!,
        weight = weight
    )
}

inline fun <T : ActionInput> textGroupWithActionBuilder(block: TextGroupWithActionBuilder<T>.() -> Unit) = try {
    TextGroupWithActionBuilder<T>()
        .apply(block)
        .build()
} catch (exception: Exception) {
    // Wraps any build failure, keeping it as the cause.
    throw Exception("Error building TextGroupWithActionBuilder", exception)
}
