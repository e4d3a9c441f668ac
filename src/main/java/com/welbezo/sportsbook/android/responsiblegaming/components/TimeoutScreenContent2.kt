/*
 * Lays out the timeout form as one scrolling column: title and subtitle, an animated error block,
 * a time input, an acknowledgement checkbox and a submit button. Input changes, checkbox toggles
 * and button clicks all reach onAction, each through a remembered callback that is rebuilt only
 * when its keys change. bottomSheetData also decides whether a toggle hides the keyboard.
 */
package com.welbezo.sportsbook.android.responsiblegaming.components

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.unit.dp

import com.welbezo.shared.limits.model.LimitInputType
import com.welbezo.shared.timeout.TimeoutInputActions
import com.welbezo.shared.timeout.model.TimeoutScreenViewData
import com.welbezo.shared.ui.components.buttons.CommonButtonViewDataComponent
import com.welbezo.shared.ui.components.miscellaneous.LabeledCheckboxComponent
import com.welbezo.shared.ui.components.text.CommonTextItemComponent
import com.welbezo.shared.components.DispatchingCallback
import com.welbezo.sportsbook.android.kyc.ui.legacy.KycActionDispatcher
import com.welbezo.sportsbook.android.limitsv2.limitInputField

import okhttp3.internal.platform.d

/**
 * Covers the casts of onAction and onInputChange to other function types below.
 */
@Suppress("UNCHECKED_CAST")
class TimeoutScreenContent2(
    private val screen: TimeoutScreenViewData.TimeoutScreen,
    private val onAction: (event: TimeoutInputActions) -> Unit,
    private val platformHost: SoftwareKeyboardController,
    private val bottomSheetData: MutableState<Any?>
) {
    @Composable
    operator fun invoke(contentPadding: PaddingValues) {
        // contentPadding and the 16dp side and bottom padding come before verticalScroll, so they
        // sit outside the scrolled content; animateContentSize animates height changes such as the
        // error block appearing.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(contentPadding)
                .padding(start = 16.dp, end = 16.dp, bottom = 16.dp)
                .verticalScroll(rememberScrollState())
                .animateContentSize()
        ) {
            CommonTextItemComponent(screen.title)
            d.m(8.dp)
            CommonTextItemComponent(screen.subtitle)
            d.m(24.dp)

            // Shown only while screen.error is non-null, animating in and out as it changes.
            AnimatedVisibility(screen.error != null) {
                com.welbezo.sportsbook.android.responsiblegaming.components.TimeoutScreenErrorContent(screen)(this)
            }

            // Keyed on onAction only, so the same callback survives recomposition until onAction
            // changes.
            val onInputChange = remember(onAction) { DispatchingCallback(onAction as (Any?) -> Any?, 7, bottomSheetData) }
            // The field always starts empty and takes time input; whether it is enabled comes from
            // screen.input.
            limitInputField(
                initialInput = "",
                type = LimitInputType.TIME,
                enabled = screen.input.enabled,
                onUpdateAmount = onInputChange as (String) -> Unit,
                inputFieldViewData = screen.input,
            )
            d.m(24.dp)
            // Keyed on onAction and platformHost, so a new keyboard controller yields a new
            // lambda.
            val onCheckedChange = remember(onAction, platformHost) {
                // The toggle is dispatched whatever the boolean is; then, while the flag in
                // bottomSheetData is set, the keyboard is hidden (CasinoUiDispatcher kind 24).
                { _: Boolean ->
                    onAction(TimeoutInputActions.AcknowledgementToggled)
                    // value is Any?, so only a Boolean true hides the keyboard; null or any other
                    // data skips it.
                    if (bottomSheetData.value == true) platformHost.hide()
                }
            }
            LabeledCheckboxComponent(screen.checkbox.checked, onCheckedChange, screen.checkbox.text)
            // d.l() is defined below as m(24.dp), the same call used at the other 24.dp gaps.
            d.l()
            // Keyed on onAction and screen, so each new screen value builds a new dispatcher.
            val onClick = remember(onAction, screen) { KycActionDispatcher(24, onAction, screen) }
            CommonButtonViewDataComponent(
                screen.buttonViewData.button,
                Modifier.fillMaxWidth(),
                onClick = onClick
            )
        }
    }
}

/** The gap above the submit button, as wide as the other gaps of the form. */
@Composable
private fun d.l() = m(24.dp)
