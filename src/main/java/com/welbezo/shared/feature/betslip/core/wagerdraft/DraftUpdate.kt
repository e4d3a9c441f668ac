/*
 * Draft events: either no focused input, or a focused input's current text.
 */
package com.welbezo.shared.feature.betslip.core.wagerdraft

sealed class DraftUpdate {
    data object Unavailable: DraftUpdate()
    data class Available(
        val value: String,
        val inputId: String,
        val inputType: FocusedInputType
    ): DraftUpdate()
}
