/*
 * Wraps a single id string; equality and copying come from the data class.
 */
package com.welbezo.shared.cards.models

public data class ScreenErrorData(
    val id: String,
)
