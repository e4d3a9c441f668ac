package com.welbezo.sportsbook.android.auth.screens

import androidx.compose.ui.focus.FocusManager
import com.welbezo.shared.authentication.MFAInteractor
import com.welbezo.sportsbook.android.auth.LoginSuccessDestination

internal suspend fun MfaSubmitEffect(
		it: Any?,
		interactor: MFAInteractor,
		onNavigateUp: () -> Unit,
		focusManager: FocusManager,
		onLoginSuccess: suspend (LoginSuccessDestination) -> Unit,
		navigateToLoginFailedWithError: (Any?) -> Unit,
	) {
		// The cast throws ClassCastException unless it is an AuthScreen, null included.
		// onNavigateUp is handed over as navigateUp.
		handlePasscodeResult(
			mfaInteractor = interactor,
			screenCallback = it as AuthScreen,
			navigateUp = onNavigateUp,
			focusManager = focusManager,
			onLoginSuccess = onLoginSuccess,
			displayFailedId = navigateToLoginFailedWithError,
		)
	}
