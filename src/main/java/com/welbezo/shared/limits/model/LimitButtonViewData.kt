/*
 * Holds only the label text for a limit button.
 */
package com.welbezo.shared.limits.model

data class LimitButtonViewData(
    val text: String,
)
