/*
 * Lays out the MFA code screen from MFAScreenViewData in one column: title and subtitle, the code
 * input, a resend button, an optional change-factor button and remember-me box, then a full-width
 * main button. It keeps no state of its own. Each user event becomes an MFAScreenInputActions
 * value sent through onAction, and the screen changes only when new screenData arrives.
 */
package com.welbezo.sportsbook.android.auth.screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.welbezo.shared.authenticationV2.mfa.MFAScreenInputActions
import com.welbezo.shared.authenticationV2.mfa.model.MFAScreenViewData
import com.welbezo.shared.featureflags.FeatureFlagsInteractor
import com.welbezo.shared.ui.components.buttons.CommonButtonViewDataComponent
import com.welbezo.shared.ui.components.miscellaneous.CommonCheckBoxComponent
import com.welbezo.shared.ui.components.text.CommonTextItemComponent
import com.welbezo.sportsbook.android.auth.AuthInputField

@Composable
internal fun MfaScreenContent(
    contentPadding: PaddingValues,
    screenData: MFAScreenViewData,
    onAction: (MFAScreenInputActions) -> Unit,
) {
    with(screenData) {
        // Padding is applied twice: first the scaffold's contentPadding, then a fixed 16dp inset
        // inside it.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(contentPadding)
                .padding(16.dp),
            verticalArrangement = Arrangement.Top,
        ) {
            CommonTextItemComponent(data = title)
            Spacer(Modifier.height(4.dp))
            CommonTextItemComponent(data = subtitle)
            Spacer(Modifier.height(32.dp))
            // Each keystroke sends InputChanged with the new text, and the IME done key sends
            // DonePressed. The field shows input from screenData, and the SMS auto-retrieval flag
            // is read from FeatureFlagsInteractor on every recomposition.
            AuthInputField(
                input = input,
                onValueChange = { onAction(MFAScreenInputActions.InputChanged(it)) },
                onDone = { onAction(MFAScreenInputActions.DonePressed) },
                isPassword = false,
                smsAutoRetrievalEnabled = FeatureFlagsInteractor.get().featureFlags.androidSmsAutoRetrievalEnabled,
            )
            // The resend link is always shown, and its click sends whatever action the view data
            // pairs with it.
            CommonButtonViewDataComponent(resendLink.button) {
                onAction(resendLink.action)
            }
            // changeFactor and rememberMeCheckBox are nullable; when one is null, its button or
            // box is left out and the items below move up.
            changeFactor?.run {
                CommonButtonViewDataComponent(button) {
                    onAction(action)
                }
            }
            rememberMeCheckBox?.run {
                CommonCheckBoxComponent(
                    text = text,
                    checked = checked,
                ) {
                    // The toggle is sent as an action and not kept here, so the box shows
                    // whatever checked value comes back in screenData.
                    onAction(MFAScreenInputActions.RememberMeCheckboxToggled)
                }
            }
            // Pushes the main button to the bottom of the screen
            Spacer(Modifier.weight(1f))
            // The main button's action also comes from the view data, so this layout does not
            // decide what pressing it does.
            CommonButtonViewDataComponent(button.button, modifier = Modifier.fillMaxWidth()) {
                onAction(button.action)
            }
        }
    }
}
