/*
 * UI error event with an optional message and an optional preceding event, both null by default.
 */
package com.welbezo.sportsbook.android.viewmodels

data class BonusStateError(
        val errorMessage: String? = null,
        val previousState: UiEvent? = null
) : UiEvent
