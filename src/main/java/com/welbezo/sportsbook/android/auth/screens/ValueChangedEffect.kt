/*
 * Pushes the current text held in value to onValueChanged.
 */
package com.welbezo.sportsbook.android.auth.screens

import androidx.compose.runtime.State

internal suspend fun ValueChangedEffect(onValueChanged: (String) -> Unit, value: State<String>) {
		onValueChanged(value.value)
	}
