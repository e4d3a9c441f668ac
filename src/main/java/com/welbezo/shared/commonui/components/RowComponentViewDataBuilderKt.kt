/*
 * Runs a block on a fresh row builder and builds it, wrapping any Exception with the original kept
 * as cause.
 */
@file:JvmName("RowComponentViewDataBuilderKt")

package com.welbezo.shared.commonui.components

fun rowComponentViewDataBuilder(block: RowComponentViewDataBuilder.() -> Unit): RowComponentViewData =
    try {
        RowComponentViewDataBuilder().apply(block).build()
    } catch (exception: Exception) {
        throw Exception("Error building RowComponentViewDataBuilder", exception)
    }
