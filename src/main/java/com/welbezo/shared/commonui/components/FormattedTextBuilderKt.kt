/*
 * Builds a FormattedText from a block applied to a new builder, rethrowing any Exception wrapped
 * as the cause.
 */
@file:JvmName("FormattedTextBuilderKt")

package com.welbezo.shared.commonui.components

fun formattedTextBuilder(block: FormattedTextBuilder.() -> Unit): FormattedText =
    try {
        FormattedTextBuilder().apply(block).build()
    } catch (e: Exception) {
        throw Exception("Error building FormattedTextBuilder", e)
    }
