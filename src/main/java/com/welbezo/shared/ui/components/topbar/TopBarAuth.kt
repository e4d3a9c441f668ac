/*
 * Renders the authentication end of the top bar from the scope's item. It shows an optional geo
 * status indicator with its own modal, then either login and register buttons or a logged-in
 * account header, depending on the item's account header data. Auth hands the logged-out case to
 * the private LoggedOut, which reads the same scope item for its register flag. Click handlers
 * come from the scope's onAuth and onQuickDepositsClicked, so this file only wires actions to
 * buttons.
 */
package com.welbezo.shared.ui.components.topbar

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import com.welbezo.shared.TopBarAuthButtonGray
import com.welbezo.shared.neutral15
import com.welbezo.shared.commonui.components.modal.ModalViewData
import com.welbezo.shared.toolbar.AccountHeaderData
import com.welbezo.shared.ui.components.modal.CommonModalComponent
import com.welbezo.shared.wallet.model.DepositInitiation
import org.jetbrains.compose.resources.stringResource
import com.welbezo.ui_core_components.generated.resources.Res
import com.welbezo.ui_core_components.generated.resources.create_account
import com.welbezo.ui_core_components.generated.resources.login

/**
 * Caller arguments such as isLoading, the colours and the login text are layered over what the
 * item supplies; the neutral and loginText defaults are read from the theme and resources, so they
 * resolve during composition.
 */
@Composable
fun TopBarEndContentScope.Auth(
    modifier: Modifier = Modifier,
    showGeoStatus: Boolean = false,
    initiation: DepositInitiation = DepositInitiation.UNKNOWN,
    isLoading: Boolean = false,
    neutral: Color = MaterialTheme.colors.neutral15,
    buttonColor: Color = TopBarAuthButtonGray,
    loginText: String = stringResource(Res.string.login),
    quickDepositsEnabled: Boolean = true,
) {
    val item = this.item
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.End,
        verticalAlignment = Alignment.CenterVertically
    ) {
        if (showGeoStatus) {
            // Modal requested by the geo status component, cleared when dismissed
            var modalState by remember { mutableStateOf<ModalViewData?>(null) }
            // Both the positional dismiss callback and onDismissed reset the state to null, which
            // removes the modal on the next recomposition.
            modalState?.let { modal ->
                CommonModalComponent(
                    modal,
                    { modalState = null },
                    onDismissed = { modalState = null },
                )
            }
            // Setting modalState from showDialog is what makes the modal block above appear.
            GeoStatusComponent(
                viewData = item.geoToolbarViewData,
                modifier = Modifier.padding(end = 12.dp),
                showDialog = { modal -> modalState = modal }
            )
        }
        when (val accountHeaderState = item.accountHeaderData) {
            AccountHeaderData.LoggedOut -> LoggedOut(
                onLogin = onAuth(TopBarAuthAction.Login),
                onRegister = onAuth(TopBarAuthAction.Register),
                buttonColor = buttonColor,
                loginText = loginText,
            )
            is AccountHeaderData.LoggedIn -> {
                // The quick deposit button shows loading if either the caller's isLoading or the
                // view data's own flag is set, so false and true gives true; copy keeps every
                // other field as it was.
                LoggedInHeader(
                    viewData = accountHeaderState.viewData.let { it.copy(isQuickDepositButtonLoading = isLoading || it.isQuickDepositButtonLoading) },
                    isVerified = !item.hasNotifications,
                    accountClicked = onAuth(TopBarAuthAction.AccountClicked),
                    quickDepositsClicked = onQuickDepositsClicked(initiation),
                    isQuickDepositEnabled = quickDepositsEnabled,
                    backgroundColor = neutral
                )
            }
        }
    }
}

/**
 * The login button is always shown, while the register button depends on the scope item's
 * showRegisterButton.
 */
@Composable
private fun TopBarEndContentScope.LoggedOut(
    onLogin: () -> Unit,
    onRegister: () -> Unit,
    modifier: Modifier = Modifier,
    buttonColor: Color = TopBarAuthButtonGray,
    loginText: String,
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(4.dp)
    ) {
        // Only this button carries a test tag, so UI tests can find it by the "login button"
        // string.
        TopBarFilledButton(
            modifier = Modifier
                .height(40.dp)
                .testTag("login button"),
            text = loginText,
            onClick = onLogin,
            containerColor = buttonColor,
        )
        if (item.showRegisterButton) {
            TopBarFilledButton(
                modifier = Modifier.height(40.dp),
                text = stringResource(Res.string.create_account),
                onClick = onRegister,
                containerColor = buttonColor,
            )
        }
    }
}
