/*
 * Renders a login form with a read-only email from a LoginScreenViewData snapshot, and turns user
 * input into LoginScreenInputActions values passed to onAction. The class holds the data and
 * callbacks, and invoke draws them as one column. The column has optional subtitle text, then a
 * scrollable middle area, then the primary button fixed below it. The middle area holds the error
 * notification, the email, password entry, a biometrics and forgot-password row, and optional
 * promo, voucher and footer blocks. Password edits go to both onAction and onPasswordChanged,
 * footer links go to onLinkClick, and everything else goes to onAction.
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
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import com.welbezo.shared.authenticationV2.login.LoginScreenInputActions
import com.welbezo.shared.authenticationV2.login.model.LoginScreenViewData
import com.welbezo.shared.ui.components.CommonPromoComponent
import com.welbezo.shared.ui.components.VoucherCodeComponent
import com.welbezo.shared.ui.components.buttons.CommonButtonViewDataComponent
import com.welbezo.shared.ui.components.modifiers.conditionalImePadding
import com.welbezo.shared.ui.components.notifications.NotificationWithAnimation
import com.welbezo.shared.ui.components.text.CommonHtmlTextComponent
import com.welbezo.shared.ui.components.text.HtmlTextAlignment
import com.welbezo.shared.commonStyle
import com.welbezo.shared.commonpromotionui.actionhandler.PromoCodeEntryInputAction
import com.welbezo.shared.ui.components.miscellaneous.LabeledCheckboxComponent
import com.welbezo.shared.ui.components.text.LinkClickResolution
import com.welbezo.shared.ui.extensions.colorOf
import com.welbezo.shared.utils.SpaceFiller
import com.welbezo.shared.utils.Spacer
import com.welbezo.sportsbook.android.common.ui.ScrollTransition
import com.welbezo.sportsbook.android.theme.AppTypography
import com.welbezo.sportsbook.android.theme.bodyColor

/**
 * All fields are vals, so new screen data means a new instance; the callbacks are only invoked
 * from the input and click handlers set up in invoke.
 */
class LoginScreenContent2(
    val viewData: LoginScreenViewData,
    val onAction: (LoginScreenInputActions) -> Unit,
    val onPasswordChanged: (String) -> Unit,
    val onLinkClick: (String) -> Unit,
) {
    @Composable
    operator fun invoke(contentPadding: PaddingValues) {
        Column(
            modifier = Modifier
                .conditionalImePadding()
                .padding(16.dp)
                .fillMaxWidth(),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // When subtitles is null nothing is drawn above the form; otherwise all items are
            // joined into one Text so they wrap as a single paragraph.
            viewData.subtitles?.let { subtitles ->
                val annotatedStr = buildAnnotatedString {
                    // Each item gets its own color, size and font, and the color falls back to the
                    // theme body color when colorOf returns null. A space goes between items but
                    // not after the last, so "Hi" and "there" give "Hi there". Because the space
                    // is appended inside withStyle, it takes the style of the item before it.
                    subtitles.forEachIndexed { i, textItemViewData ->
                        withStyle(SpanStyle(color = colorOf(textItemViewData.textColor) ?: MaterialTheme.colors.bodyColor, fontSize = textItemViewData.typography.commonStyle().fontSize, fontFamily = textItemViewData.typography.commonStyle().fontFamily)) {
                            append(textItemViewData.text)
                            if (i != subtitles.lastIndex) {
                                append(" ")
                            }
                        }
                    }
                }
                Text(annotatedStr, Modifier)
            }
            // weight(1F) gives this box all the height left after the subtitle and the button, so
            // the button stays at the bottom and only this middle area scrolls.
            Box(
                Modifier
                    .weight(1F)
                    .fillMaxWidth()
                    .padding(bottom = 8.dp)
            ) {
                // The scroll state is remembered, so the scroll position survives recomposition.
                Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState())) {
                    Spacer(24.dp)
                    Column(Modifier.padding(horizontal = 8.dp)) {
                        // The notification is driven by viewData.errorViewData, and both of its
                        // callbacks are empty, so it sends no actions.
                        NotificationWithAnimation(
                            viewData.errorViewData,
                            true,
                            {},
                            {},
                            Modifier
                                .padding(bottom = 16.dp)
                                .testTag("login error message")
                        )
                        val emailInfo = viewData.userInfo
                        // The email cannot be typed into here. Its clear button dispatches the clear
                        // button's own action ("not you").
                        ReadOnlyEmailField(
                            emailInfo,
                            onClear = { onAction(emailInfo.clearButtonViewData.action) }
                        )
                        Spacer(24.dp)

                        val passwordViewData = viewData.passwordViewData
                        // The show-password callback always sends ShowPasswordToggled(true),
                        // whatever the current visibility.
                        PasswordField(
                            isNewPassword = false,
                            passwordViewData,
                            {
                                // A null value is sent as an empty string, and onAction gets the
                                // change before onPasswordChanged, both with the same text.
                                onAction(LoginScreenInputActions.PasswordInputChanged(it ?: ""))
                                onPasswordChanged(it ?: "")
                            },
                            { onAction(LoginScreenInputActions.ShowPasswordToggled(true)) },
                        )

                        // SpaceBetween keeps the forgot-password button at the right end, whether
                        // the left slot holds the checkbox or the filler.
                        Row(
                            horizontalArrangement = Arrangement.SpaceBetween,
                            verticalAlignment = Alignment.CenterVertically,
                            modifier = Modifier.fillMaxWidth()
                        ) {
                            // Without the biometrics option the row keeps its layout with a placeholder.
                            viewData.biometricsCheckbox?.let {
                                // weight(1F) lets the checkbox take the width the button leaves.
                                // The new checked value is ignored and only BiometricsToggled is
                                // sent, so the box shows viewData's checked value until new data
                                // arrives.
                                LabeledCheckboxComponent(
                                    label = it.text,
                                    checked = it.checked,
                                    modifier = Modifier
                                        .testTag("biometrics checkbox")
                                        .weight(1F),
                                    onCheckedChange = {
                                        onAction(LoginScreenInputActions.BiometricsToggled)
                                    }
                                )
                            } ?: SpaceFiller()
                            // The 0 dp end padding lines the link text up with the row's right
                            // edge.
                            TextButton(
                                onClick = {
                                    onAction(LoginScreenInputActions.ForgotPasswordPressed)
                                },
                                modifier = Modifier
                                    .testTag("forgot password link")
                                    .wrapContentSize(),
                                contentPadding = PaddingValues(start = 8.dp, top = 13.dp, end = 0.dp, bottom = 8.dp),
                            ) {
                                Text(
                                    viewData.forgotPasswordLink.text,
                                    style = AppTypography.baseTextStyle,
                                )
                            }
                        }
                        Spacer(16.dp)
                    }

                    // Offer clicks are passed to onAction as they are, with no mapping.
                    viewData.offerViewData?.let {
                        CommonPromoComponent(
                            Modifier
                                .padding(bottom = 24.dp),
                            viewData = it,
                            onPromoClicked = onAction
                        )
                    }
                    // Actions the voucher component sends itself go to onAction unchanged.
                    viewData.promoCodeViewData?.let {
                        // Typing and focusing are mapped here to the promo code entry actions.
                        VoucherCodeComponent(
                            Modifier.padding(end = 12.dp, bottom = 40.dp),
                            it,
                            onAction = onAction,
                            onPromoCodeChanged = { text -> onAction(LoginScreenInputActions.PromoCodeEntryAction(PromoCodeEntryInputAction.PromoCodeInputChanged(text))) },
                            onFocused = { onAction(LoginScreenInputActions.PromoCodeEntryAction(PromoCodeEntryInputAction.PromoCodeInputFocused)) }
                        )
                    }
                    SpaceFiller()

                    // The link's url goes to onLinkClick, and returning Consumed marks the click
                    // as handled here. The 8 dp spacer is only added when there is a footer.
                    viewData.footerHtml?.let {
                        CommonHtmlTextComponent(
                            it,
                            onLinkClick = { link -> onLinkClick(link.url); LinkClickResolution.Consumed },
                            alignment = HtmlTextAlignment.Start,
                            style = AppTypography.smallCaptionStyle
                        )
                        Spacer(8.dp)
                    }
                }
                // It is drawn after the scroll column in the same Box, so it sits on top of the
                // scrolled content.
                ScrollTransition(Color.Transparent)
            }

            // The focus manager is read during composition because a composition local cannot be
            // read inside onClick. Focus is cleared before the button's action is sent.
            val focusManager = LocalFocusManager.current
            // The button's look and its action both come from viewData.primaryButton, so each
            // screen state decides what continuing does.
            CommonButtonViewDataComponent(
                viewData.primaryButton.button,
                modifier = Modifier
                    .height(56.dp)
                    .fillMaxWidth()
                    .testTag("continue button"),
                onClick = { focusManager.clearFocus(); onAction(viewData.primaryButton.action) },
            )
        }
    }
}
