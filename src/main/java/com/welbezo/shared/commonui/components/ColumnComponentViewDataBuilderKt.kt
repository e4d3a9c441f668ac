/*
 * Runs the block on a fresh builder and builds the column, rewrapping any Exception from either
 * step with a fixed message.
 */
@file:JvmName("ColumnComponentViewDataBuilderKt")

package com.welbezo.shared.commonui.components

fun columnComponentViewDataBuilder(
    block: ColumnComponentViewDataBuilder.() -> Unit,
): ColumnComponentViewData = try {
    ColumnComponentViewDataBuilder().apply(block).build()
} catch (e: Exception) {
    throw Exception("Error building ColumnComponentViewDataBuilder", e)
}
