/*
 * Holds a dialog's visibility flag, its texts, and whether it offers a retry.
 */
package com.welbezo.sportsbook.android.composeable

data class DialogInfo(
    var display: Boolean,
    val title: String ="",
    val description: String = "",
    val retryOrExit: Boolean = false
)
