/*
 * Runs the block on a fresh builder and builds.
 */
@file:JvmName("CircularTextViewDataBuilderKt")

package com.welbezo.shared.commonui.components

fun circularTextViewDataBuilder(block: CircularTextViewDataBuilder.() -> Unit): CircularTextViewData {
    try {
        val builder = CircularTextViewDataBuilder()
        builder.block()
        return builder.build()
    } catch (e: Exception) {
        // Any failure is rethrown as a generic Exception that keeps the original as its cause.
        throw Exception("Error building CircularTextViewDataBuilder", e)
    }
}
