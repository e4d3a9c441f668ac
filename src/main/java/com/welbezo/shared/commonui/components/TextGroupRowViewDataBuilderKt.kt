/*
 * Runs the block on a new builder and returns its build result; any Exception is rethrown wrapped
 * with a fixed message and the original as cause.
 */
package com.welbezo.shared.commonui.components

inline fun textGroupRowViewDataBuilder(
    block: TextGroupRowViewDataBuilder.() -> Unit
): TextGroupRowViewData {
    try {
        val builder = TextGroupRowViewDataBuilder()
        builder.block()
        return builder.build()
    } catch (e: Exception) {
        throw Exception("Error building TextGroupRowViewDataBuilder", e)
    }
}
