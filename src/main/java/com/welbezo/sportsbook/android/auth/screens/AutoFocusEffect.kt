/*
 * Requests focus on focusRequester only when autoFocus is true.
 */
package com.welbezo.sportsbook.android.auth.screens

import androidx.compose.ui.focus.FocusRequester

internal suspend fun AutoFocusEffect(autoFocus: Boolean, focusRequester: FocusRequester) {
		if (autoFocus) {
			focusRequester.requestFocus()
		}
	}
