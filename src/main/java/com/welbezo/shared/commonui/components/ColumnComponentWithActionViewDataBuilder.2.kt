package com.welbezo.shared.commonui.components

/**
 * Any failure in the block or in build() is rethrown as one Exception, keeping the original as
 * cause.
 */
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
