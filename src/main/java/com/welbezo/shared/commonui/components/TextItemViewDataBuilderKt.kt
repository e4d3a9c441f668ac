/*
 * Builds a text item by running a lambda on a fresh builder.
 */
@file:JvmName("TextItemViewDataBuilderKt")

package com.welbezo.shared.commonui.components

fun textItemViewDataBuilder(block: TextItemViewDataBuilder.() -> Unit): TextItemViewData {
    try {
        return TextItemViewDataBuilder().apply(block).build()
    } catch (e: Exception) {
        // Failures, such as unset text, are rethrown wrapped, with the original kept as the cause.
        throw Exception("Error building TextItemViewDataBuilder", e)
    }
}
