package com.welbezo.sportsbook.android.auth.screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import com.welbezo.android.betslip.LambdaDispatcher
import com.welbezo.android.betslip.components.ActionInvoker
import com.welbezo.shared.authenticationV2.registration.RegistrationScreenInputActions
import com.welbezo.shared.authenticationV2.registration.model.RegistrationScreenViewData
import com.welbezo.shared.feature.betslip.core.providers.ProviderActionThunk
import com.welbezo.shared.ui.components.CommonPromoComponent
import com.welbezo.shared.ui.components.VoucherCodeComponent
import com.welbezo.shared.ui.components.buttons.CommonButtonViewDataComponent
import com.welbezo.shared.ui.components.miscellaneous.CommonCheckBoxComponent
import com.welbezo.shared.ui.components.modifiers.conditionalImePadding
import com.welbezo.shared.ui.components.notifications.NotificationWithAnimation
import com.welbezo.shared.ui.components.text.CommonHtmlTextComponent
import com.welbezo.shared.ui.components.text.CommonTextGroupComponent
import com.welbezo.shared.ui.components.text.HtmlTextAlignment
import com.welbezo.shared.ui.marquee.MarqueeRestartAction
import com.welbezo.sportsbook.android.auth.AuthContent
import com.welbezo.sportsbook.android.auth.AuthNavigationAction2
import com.welbezo.sportsbook.android.common.ui.CommonComposables
import com.welbezo.sportsbook.android.theme.AppTypography

@Composable
fun RegistrationScreenContent2(
    contentPadding: PaddingValues,
    viewData: RegistrationScreenViewData,
    onAction: (RegistrationScreenInputActions) -> Unit,
) {
    // Render a list of fields and a button
    Column(
        modifier = Modifier
            .conditionalImePadding()
            .padding(16.dp)
            .fillMaxWidth(),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The weight claims all height left after the fixed 56.dp continue button. Only this box
        // scrolls, and the button stays pinned at the bottom. A weight without a bounded parent
        // height would not lay out.
        Box(
            modifier = Modifier
                .weight(1F, fill = true)
                .fillMaxWidth()
                .padding(bottom = 8.dp)
        ) {
            // rememberScrollState keeps the scroll offset across recompositions, such as each
            // keystroke in the password field.
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .verticalScroll(rememberScrollState())
            ) {
                okhttp3.internal.platform.d.m(8.dp)

                Column(modifier = Modifier.padding(horizontal = 8.dp)) {
                    // Error notification
                    NotificationWithAnimation(
                        notificationViewData = viewData.errorViewData,
                        isTesting = true,
                        onMarqueeCompleted = remember { MarqueeRestartAction(11) },
                        onActionRequested = remember { AuthNavigationAction2(13) },
                        modifier = Modifier.padding(bottom = 16.dp)
                    )

                    AuthScreenComposables.ReadOnlyEmailField(
                        emailViewData = viewData.email,
                        onClickActionRequested = remember(onAction, viewData) {
                            // This handler captures viewData, so it is rebuilt when viewData
                            // changes; keying on onAction alone would keep stale data.
                            RegistrationActionHandler(onAction = onAction, viewData = viewData, actionType = 1)
                        }
                    )

                    okhttp3.internal.platform.d.m(18.dp)

                    // Password text field
                    AuthScreenComposables.PasswordField(
                        isNewPasswordField = true,
                        textFieldData = viewData.password,
                        onValueChanged = remember(onAction) { InputActionMapper(onAction = onAction, actionType = 2) },
                        onLoseFocusActionRequested = remember(onAction) { InputActionMapper(onAction = onAction, actionType = 3) },
                        onPasscodeKeyboardAction = remember(onAction) { ActionInvoker(onAction = onAction, cmd = 16) },
                    )

                    okhttp3.internal.platform.d.m(24.dp)

                    coil3.network.g.m(viewData.passwordStrengthViewData)

                    Column(modifier = androidx.compose.foundation.layout.k1.i(Modifier, 8.dp)) {
                        // A null passwordError renders nothing inside this Column, but the Column
                        // and its modifier are still laid out.
                        viewData.passwordError?.let { passwordError ->
                            CommonTextGroupComponent(
                                viewData = passwordError,
                                modifier = Modifier.padding(vertical = 8.dp)
                            )
                        }
                    }

                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.SpaceBetween,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // BooleanCheckBox returns Unit, so this let yields a non-null value
                        // whenever the checkbox is shown. The ?: branch therefore runs only when
                        // biometricsCheckbox is null.
                        viewData.biometricsCheckbox?.let { biometricsCheckbox ->
                            AuthContent.BooleanCheckBox(
                                modifier = Modifier
                                    .testTag("biometrics checkbox")
                                    .weight(1F, fill = true),
                                text = biometricsCheckbox.text,
                                onClick = remember(onAction, biometricsCheckbox) {
                                    ProviderActionThunk(29, onAction, biometricsCheckbox)
                                },
                                isChecked = biometricsCheckbox.checked
                            )
                        } ?: okhttp3.internal.platform.d.k()

                        // This button sits in the same Row whether or not the biometrics checkbox
                        // exists. SpaceBetween keeps it at the end either way.
                        androidx.compose.material.l.p(
                            onClick = remember(onAction) { ActionInvoker(onAction = onAction, cmd = 14) },
                            modifier = androidx.compose.foundation.layout.k1.y(Modifier.testTag("login instead button")),
                            contentPadding = PaddingValues(start = 8.dp, top = 5.dp, end = 0.dp, bottom = 0.dp)
                        ) {
                            BetslipListItemContent(
                                viewData = viewData
                            )
                        }
                    }

                    okhttp3.internal.platform.d.m(16.dp)
                }

                // Each optional section is skipped entirely when its view data is null, with no
                // placeholder spacing.
                viewData.offerViewData?.let {
                    CommonPromoComponent(
                        modifier = Modifier.padding(bottom = 24.dp),
                        offer = it,
                        onActionRequested = onAction
                    )
                }

                viewData.promoCodeViewData?.let { promoCodeViewData ->
                    VoucherCodeComponent(
                        modifier = Modifier.padding(end = 12.dp, bottom = 40.dp),
                        viewData = promoCodeViewData,
                        onActionRequested = onAction,
                        onValueChanged = remember(onAction) { InputActionMapper(onAction, 0) },
                        onCodeAccessByIndex = remember(onAction) { ActionInvoker(onAction, 15) }
                    )
                }

                okhttp3.internal.platform.d.l()

                viewData.privacyPolicyHtml?.let {
                    CommonHtmlTextComponent(
                        htmlString = it,
                        onActionRequested = remember(onAction) { InputActionMapper(onAction = onAction, actionType = 1) },
                        alignment = HtmlTextAlignment.Start,
                        textStyle = AppTypography.legalText
                    )
                    okhttp3.internal.platform.d.m(8.dp)
                }

                // remember here is positional inside the loop, so it is keyed on the item itself.
                // If the list shifts, a slot holding a different item rebuilds its handler instead
                // of keeping the previous item's.
                viewData.checkboxes.forEach {
                    CommonCheckBoxComponent(
                        content = it.text,
                        isChecked = it.checked,
                        onCheckedChanged = remember(it, onAction) { CheckboxChangeHandler(onAction = onAction, action = it) }
                    )
                    okhttp3.internal.platform.d.m(8.dp)
                }
            }

            // Drawn after the scrolling column inside the same Box, so it layers above the fields
            // rather than pushing them.
            CommonComposables.ContentOverlay(Color.Transparent)
        }

        // Continue button
        val focusManager = LocalFocusManager.current
        // Placed outside the scrolling box, so it is reachable without scrolling however many
        // checkboxes are listed.
        CommonButtonViewDataComponent(
            buttonViewData = viewData.button.button,
            modifier = Modifier
                .height(56.dp)
                .fillMaxWidth()
                // Use tag for easier UI automation lookup
                .testTag("continue button"),
            onActionRequested = remember(viewData, focusManager, onAction) {
                // Keyed on viewData as well as onAction and focusManager. Any data change rebuilds
                // the handler, so a tap never dispatches with an older viewData.
                LambdaDispatcher(
                    focusManager = focusManager,
                    onAction = onAction,
                    viewData = viewData,
                    actionType = 13
                )
            }
        )
    }
}
