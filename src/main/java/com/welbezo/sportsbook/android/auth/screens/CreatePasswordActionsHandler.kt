/*
 * Routes each CreatePasswordActions value to its callback: a Result passes its LoginResult to
 * onResult, GoBack calls onBack, Close calls onClose, and NoAction does nothing.
 */
package com.welbezo.sportsbook.android.auth.screens

import com.welbezo.shared.authentication.CreatePasswordActions
import com.welbezo.shared.authentication.model.LoginResult

internal suspend fun CreatePasswordActionsHandler(
    actions: CreatePasswordActions,
    onResult: (loginResult: LoginResult) -> Unit,
    onBack: () -> Unit,
    onClose: () -> Unit,
) {
    when (actions) {
        is CreatePasswordActions.Result -> {
            onResult(actions.result)
        }
        CreatePasswordActions.GoBack -> {
            onBack()
        }
        CreatePasswordActions.Close -> {
            onClose()
        }
        // NoAction is matched on its own so it is ignored without reaching any callback.
        CreatePasswordActions.NoAction -> {}
    }
}
