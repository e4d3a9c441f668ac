/*
 * Lays out the registration form as a Compose screen built only from a RegistrationScreenViewData
 * snapshot and one onAction callback. A weighted, scrolling area holds the error notification,
 * read-only email, password entry with strength and error text, optional biometrics toggle beside
 * the login link, optional offer and promo code, privacy text and consent checkboxes. The continue
 * button sits below that area, outside the scroll. User input flows back upward, mostly as
 * RegistrationScreenInputActions values or through callbacks built from onAction, and the screen
 * keeps no state of its own beyond scroll position and remembered callbacks.
 */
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
import com.welbezo.android.betslip.components.ActionInvoker
import com.welbezo.shared.authenticationV2.registration.RegistrationScreenInputActions
import com.welbezo.shared.authenticationV2.registration.model.RegistrationScreenViewData
import com.welbezo.shared.ui.components.CommonPromoComponent
import com.welbezo.shared.ui.components.VoucherCodeComponent
import com.welbezo.shared.ui.components.buttons.CommonButtonViewDataComponent
import com.welbezo.shared.ui.components.miscellaneous.CommonCheckBoxComponent
import com.welbezo.shared.ui.components.modifiers.conditionalImePadding
import com.welbezo.shared.ui.components.notifications.NotificationWithAnimation
import com.welbezo.shared.ui.components.text.CommonHtmlTextComponent
import com.welbezo.shared.ui.components.text.CommonTextGroupComponent
import com.welbezo.shared.ui.components.text.HtmlTextAlignment
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material.TextButton
import com.welbezo.shared.commonui.components.notification.NotificationBoxAction
import com.welbezo.shared.ui.components.text.CommonTextItemComponent
import com.welbezo.shared.ui.components.text.LinkClick
import com.welbezo.shared.ui.components.text.LinkClickResolution
import com.welbezo.shared.utils.SpaceFiller
import com.welbezo.shared.utils.Spacer
import com.welbezo.sportsbook.android.auth.AuthContent
import com.welbezo.sportsbook.android.auth.AuthNavigationAction2
import com.welbezo.sportsbook.android.common.ui.ScrollTransition
import com.welbezo.sportsbook.android.theme.AppTypography

/**
 * The composable is stateless: it only reads viewData and reports through onAction, so a change
 * shows on screen only when the caller passes a new viewData.
 */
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
        // weight(1F) gives this Box all the height left after the continue button, so the button
        // stays at the bottom while the form scrolls inside; the 8dp bottom padding keeps a gap
        // above the button.
        Box(
            modifier = Modifier
                .weight(1F, fill = true)
                .fillMaxWidth()
                .padding(bottom = 8.dp)
        ) {
            // verticalScroll lets the content grow taller than the Box. The scroll state is
            // remembered, so the position survives recomposition.
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .verticalScroll(rememberScrollState())
            ) {
                Spacer(8.dp)

                // The extra 8dp horizontal padding applies only to this group of fields; the
                // offer, promo, privacy text and checkboxes below use the outer padding alone.
                Column(modifier = Modifier.padding(horizontal = 8.dp)) {
                    // Error notification
                    NotificationWithAnimation(
                        viewData.errorViewData,
                        true,
                        {},
                        remember { AuthNavigationAction2(13) } as (NotificationBoxAction) -> Unit,
                        modifier = Modifier.padding(bottom = 16.dp)
                    )

                    // onClear is keyed on viewData, so it is rebuilt for each new snapshot and
                    // always sends the clear action of the current email data.
                    ReadOnlyEmailField(
                        emailViewData = viewData.email,
                        onClear = remember(onAction, viewData) {
                            { onAction(viewData.email.clearButtonViewData.action) }
                        }
                    )

                    Spacer(18.dp)

                    // Password text field
                    val onPasswordInput = remember(onAction) { InputActionMapper(onAction as (Any?) -> Any?, 2) }
                    // Both mappers are keyed only on onAction, so they are reused across viewData
                    // changes and rebuilt only when a different onAction instance arrives.
                    val onShowPassword = remember(onAction) { InputActionMapper(onAction as (Any?) -> Any?, 3) }
                    // A null value from the field is sent as an empty string, so the password
                    // mapper never receives null. The icon press always passes true, so any flip
                    // between shown and hidden is left to whoever handles the action.
                    PasswordField(
                        isNewPassword = true,
                        passwordViewData = viewData.password,
                        onPasswordChanged = { onPasswordInput(it ?: "") },
                        onIconPressed = { onShowPassword(true) },
                        onFocusChanged = remember(onAction) { ActionInvoker(onAction, 16) } as () -> Unit,
                    )

                    Spacer(24.dp)

                    AuthContent.PasswordStrength(viewData.passwordStrengthViewData)

                    // heightIn keeps at least 8dp of space when passwordError is null, and the
                    // column grows when an error group is shown.
                    Column(modifier = Modifier.heightIn(min = 8.dp)) {
                        viewData.passwordError?.let { passwordError ->
                            CommonTextGroupComponent(
                                data = passwordError,
                                modifier = Modifier.padding(vertical = 8.dp)
                            )
                        }
                    }

                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.SpaceBetween,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // The click sends the negation of the current value: checked=false sends
                        // BiometricsToggled(true). When there is no checkbox, SpaceFiller fills
                        // its slot, so SpaceBetween still pushes the login button to the end of
                        // the row.
                        viewData.biometricsCheckbox?.let { biometricsCheckbox ->
                            AuthContent.BooleanCheckBox(
                                modifier = Modifier
                                    .testTag("biometrics checkbox")
                                    .weight(1F, fill = true),
                                text = biometricsCheckbox.text,
                                onClick = remember(onAction, biometricsCheckbox) {
                                    { onAction(RegistrationScreenInputActions.BiometricsToggled(!biometricsCheckbox.checked)) }
                                },
                                isChecked = biometricsCheckbox.checked
                            )
                        } ?: SpaceFiller()

                        // The zero end and bottom padding lets the login link text sit flush with
                        // the row's right edge.
                        TextButton(
                            onClick = remember(onAction) { ActionInvoker(onAction, 14) } as () -> Unit,
                            modifier = Modifier.testTag("login instead button").wrapContentSize(),
                            contentPadding = PaddingValues(start = 8.dp, top = 5.dp, end = 0.dp, bottom = 0.dp)
                        ) {
                            CommonTextItemComponent(viewData.loginLink)
                        }
                    }

                    Spacer(16.dp)
                }

                // The promo component receives onAction itself, so it emits its own actions
                // without any mapping here.
                viewData.offerViewData?.let {
                    CommonPromoComponent(
                        modifier = Modifier.padding(bottom = 24.dp),
                        viewData = it,
                        onPromoClicked = onAction
                    )
                }

                // VoucherCodeComponent gets the raw onAction as well as two wrapped callbacks: one
                // for text changes and one for focus.
                viewData.promoCodeViewData?.let { promoCodeViewData ->
                    VoucherCodeComponent(
                        modifier = Modifier.padding(end = 12.dp, bottom = 40.dp),
                        data = promoCodeViewData,
                        onAction = onAction,
                        onPromoCodeChanged = remember(onAction) { InputActionMapper(onAction as (Any?) -> Any?, 0) } as (String) -> Unit,
                        onFocused = remember(onAction) { ActionInvoker(onAction, 15) } as () -> Unit
                    )
                }

                SpaceFiller()

                // The privacy HTML's link clicks go through a mapper that must return a
                // LinkClickResolution. The cast only holds if the mapper's result fits that type.
                viewData.privacyPolicyHtml?.let {
                    CommonHtmlTextComponent(
                        it,
                        onLinkClick = remember(onAction) { InputActionMapper(onAction as (Any?) -> Any?, 1) } as (LinkClick) -> LinkClickResolution,
                        alignment = HtmlTextAlignment.Start,
                        style = AppTypography.smallCaptionStyle
                    )
                    Spacer(8.dp)
                }

                // Each checkbox callback is remembered per item and sends the item's id with the
                // new state, so a toggle is reported by id rather than by list position.
                viewData.checkboxes.forEach {
                    CommonCheckBoxComponent(
                        text = it.text,
                        checked = it.checked,
                        onCheckChanged = remember(it, onAction) { { checked: Boolean -> onAction(RegistrationScreenInputActions.CheckboxToggled(it.id, checked)) } }
                    )
                    Spacer(8.dp)
                }
            }

            // ScrollTransition is declared after the scrolling Column inside the Box, so it is
            // drawn on top of the content.
            ScrollTransition(Color.Transparent)
        }

        // Continue button
        val focusManager = LocalFocusManager.current
        // The click first clears focus from whichever field holds it, which typically hides the
        // soft keyboard, and only then sends the button's action. Because the callback is keyed on
        // viewData, it always sends the current button.action.
        CommonButtonViewDataComponent(
            item = viewData.button.button,
            modifier = Modifier
                .height(56.dp)
                .fillMaxWidth()
                // Use tag for easier UI automation lookup
                .testTag("continue button"),
            onClick = remember(viewData, focusManager, onAction) {
                { focusManager.clearFocus(); onAction(viewData.button.action) }
            }
        )
    }
}
