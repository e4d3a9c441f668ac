/*
 * Renders the launch gate screen as a full-size column padded clear of the status bar, navigation
 * bar and keyboard. Its weighted, scrollable inner column holds the header block, the code entry
 * section and the waitlist link, and a privacy policy link sits below it. keyboardVisible is
 * shared state: the code section writes it through onKeyboardChange, and the header block reads it
 * to hide itself while the keyboard is up. codeState feeds the current code to the code section
 * and is also captured by the code callback and the submit action.
 */
package com.welbezo.sportsbook.android.launchgate

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.welbezo.shared.utils.resizeVertical
import com.welbezo.sportsbook.android.R
import com.welbezo.sportsbook.android.betslip.ui.LaunchQuickBetAction
import com.welbezo.sportsbook.android.casino.ui.routes.CasinoStateAction
import com.welbezo.sportsbook.android.kyc.ui.components.CopyToClipboardAction
import com.welbezo.sportsbook.android.theme.AppTypography
import com.welbezo.sportsbook.android.theme.TextStyles
import com.welbezo.sportsbook.android.theme.primaryText
import com.welbezo.sportsbook.android.theme.secondaryText

import lib.android.paypal.com.magnessdk.filesystem.a

/**
 * Launch gate screen content, drawn on a Surface in the theme background colour. It builds an
 * outer column around an inner clickable column. The inner column holds the header, the code input
 * and the waitlist row. The privacy link comes after the inner block.
 * (Written back from the lowered LaunchGateContent3 and its LaunchGateTextFieldContent.java wrapper.)
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun TopBarScaffoldContent(
    focusManager: FocusManager,
    alwaysShowHeader: Boolean,
    onContinue: () -> Unit,
    codeState: MutableState<String?>,
    onDoNotHaveCode: () -> Unit,
    keyboardVisible: MutableState<Boolean>,
    onValidate: (String, Any?) -> Unit,
    onSuccess: () -> Unit,
) {
    Surface(color = MaterialTheme.colors.background) {
        // Both columns use the same arrangement and alignment.
        Column(
            modifier = Modifier.fillMaxSize().statusBarsPadding().navigationBarsPadding().imePadding()
                .padding(horizontal = 12.dp),
        ) {
            // Reuses one interaction source across calls.
            val interactionSource = remember { MutableInteractionSource() }
            // Rebuilt when focusManager changes, so the background click never acts on an older
            // one.
            val onBackgroundClick = remember(focusManager) { { focusManager.clearFocus() } }
            // A tap anywhere in the inner column runs onBackgroundClick.
            Column(
                modifier = Modifier.weight(1.0f, true).verticalScroll(rememberScrollState())
                    .clickable(interactionSource = interactionSource, indication = null, onClick = onBackgroundClick),
            ) {
                // Top gap of 44, scaled through resizeVertical like every spacer on this screen.
                Spacer(Modifier.height(resizeVertical(44.0f).dp))
                // The header shows when the keyboard is hidden, or at all times if
                // alwaysShowHeader is true; with keyboardVisible true and alwaysShowHeader false,
                // the title, subtitle, button and their three spacers leave the composition, so
                // the code section moves up under the 44 gap.
                if (!keyboardVisible.value || alwaysShowHeader) {
                    Text(
                        stringResource(R.string.launch_gate_title),
                        color = MaterialTheme.colors.primaryText,
                        style = TextStyles.headline,
                    )
                    Spacer(Modifier.height(resizeVertical(12.0f).dp))
                    Text(
                        stringResource(R.string.launch_gate_subtitle),
                        modifier = Modifier.fillMaxWidth(1.0f),
                        color = MaterialTheme.colors.secondaryText,
                        textAlign = TextAlign.Start,
                        style = TextStyles.body,
                    )
                    Spacer(Modifier.height(resizeVertical(53.0f).dp))
                    // onContinue is passed straight through, so the button exists only while the
                    // header block is shown.
                    SubmitButton(onContinue)
                    Spacer(Modifier.height(resizeVertical(40.0f).dp))
                }

                // Keyed on codeState, so passing a different state object builds a new callback;
                // the result is cast so it can be passed as a no-argument function.
                val codeCallback = remember(codeState) { CasinoStateAction(codeState, 8) } as () -> Unit
                // With no keys this lambda is kept from the first composition, so it writes to the
                // keyboardVisible instance captured then.
                val onKeyboardChange = remember { { visible: Boolean -> keyboardVisible.value = visible } }
                val coroutineScope = rememberCoroutineScope()
                // This action is not remembered and is rebuilt on each recomposition of the inner
                // column; it bundles a scope that is cancelled when this composable leaves the
                // composition, together with onValidate, onSuccess and codeState.
                val onSubmit = LaunchQuickBetAction(coroutineScope, onValidate, onSuccess, codeState, 1)
                // Reading codeState.value here makes this column recompose whenever the code
                // changes, and the value may be null.
                ValidationCodeSection(codeState.value, codeCallback, onKeyboardChange, onSubmit)
                Spacer(Modifier.height(resizeVertical(40.0f).dp))

                val linkStyle = TextStyles.body.toSpanStyle().copy(color = MaterialTheme.colors.primaryText)
                // Keyed on onDoNotHaveCode, so a new waitlist handler replaces the old one instead
                // of a stale lambda being called.
                val onJoinWaitlist = remember(onDoNotHaveCode) { { onDoNotHaveCode() } }
                a.ClickableLinkText(
                    fullText = stringResource(R.string.launch_gate_do_not_have_code),
                    linkText = stringResource(R.string.launch_gate_join_the_waitlist),
                    callback = onJoinWaitlist,
                    textStyle = linkStyle,
                )
            }

            val uriHandler = LocalUriHandler.current
            val privacyStyle = AppTypography.bodySmallStyle.toSpanStyle().copy(color = MaterialTheme.colors.secondaryText)
            // Keyed on uriHandler, so the action is rebuilt if the composition local supplies a
            // different handler.
            val onPrivacyPolicy = remember(uriHandler) { CopyToClipboardAction(uriHandler, 1) } as () -> Unit
            // This link sits outside the inner column, which has weight 1 with fill, so the scroll
            // area takes all spare height and the link stays at the bottom of the screen above the
            // navigation bar and keyboard padding.
            a.ClickableLinkText(
                Modifier.padding(top = resizeVertical(16.0f).dp),
                stringResource(R.string.privacy_policy),
                stringResource(R.string.privacy_policy),
                onPrivacyPolicy,
                privacyStyle,
            )
        }
    }
}
