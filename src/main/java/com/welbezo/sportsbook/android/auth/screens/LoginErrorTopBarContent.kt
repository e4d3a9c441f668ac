/*
 * Composable content for the login screen's error top bar: it places an ErrorTopBar in a Column
 * and wires the bar's callback so that it sends ClosePressed to the interactor.
 */
package com.welbezo.sportsbook.android.auth.screens

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.welbezo.shared.authenticationV2.login.LoginScreenInputActions
import com.welbezo.shared.authenticationV2.login.LoginScreenInteractor
import com.welbezo.shared.ui.components.viewstate.ErrorTopBar

/** Top bar shown in the error state of CommonViewStateScreen. */
class LoginErrorTopBarContent(
    val interactor: LoginScreenInteractor
) {
    @Suppress("UNUSED_PARAMETER")
    @Composable
    operator fun invoke(
        scope: BoxScope,
        it: Unit
    ) {
        Column {
            // The lambda is remembered with interactor as its key, so it is rebuilt only when the
            // interactor changes. Each call sends a fresh ClosePressed action.
            ErrorTopBar(remember(interactor) { { dispatchingThunk(interactor) } })
        }
    }

    private fun dispatchingThunk(interactor: LoginScreenInteractor) {
        interactor.itemSelected(LoginScreenInputActions.ClosePressed())
    }
}
