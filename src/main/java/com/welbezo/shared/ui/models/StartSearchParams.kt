/*
 * Holds three search-start flags; by default only startSearch is true.
 */
package com.welbezo.shared.ui.models

data class StartSearchParams(
    val startSearch: Boolean = true,
    val forceSearch: Boolean = false,
    val keyboardSubmission: Boolean = false
)
