package com.welbezo.sportsbook.android.auth.screens

import androidx.compose.ui.focus.FocusManager
import com.welbezo.shared.authentication.MFAInteractor

internal suspend fun MfaSubmitEffect(
		it: Any?,
		interactor: MFAInteractor,
		onNavigateUp: () -> Unit,
		focusManager: FocusManager,
		onLoginSuccess: (AuthenticatedAmericanClient?, String?) -> Unit,
		navigateToLoginFailedWithError: (String?) -> Unit,
	) {
		// The cast throws ClassCastException unless it is an AuthScreen, null included.
		// onNavigateUp is handed over as resetField.
		handlePasscodeResult(
			interactor = interactor,
			latestViewState = it as AuthScreen,
			resetField = onNavigateUp,
			focusManager = focusManager,
			onLoginSuccess = onLoginSuccess,
			navigateToLoginFailedWithError = navigateToLoginFailedWithError,
		)
	}
