package com.welbezo.sportsbook.shared.models

/**
 * A toast shown over the bottom-nav screens: its message and how long it stays. No body survives
 * in the tree; written from its one caller, ScreenContentRouter kind 1 (ToastHost).
 */
data class ToastModel(
    val message: String,
    val durationMillis: Long = 3000L,
)
