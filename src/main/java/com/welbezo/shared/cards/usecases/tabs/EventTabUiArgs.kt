/*
 * Event tab display options; by default the selected navigation title is not hidden.
 */
package com.welbezo.shared.cards.usecases.tabs

data class EventTabUiArgs(
    val hideSelectedNavTitle: Boolean = false,
)
