/*
 * Lays out the W9 collection form as a callable object. The title and HTML subtitle stay fixed
 * above a scrolling column that holds the generic fields, a state picker, zipcode, SSN, a
 * statement, a checkbox, an e-signature, an optional error and a submit button. Every value shown
 * is read from screenData, and every edit becomes a W9CollectionScreenInputActions sent to
 * onFieldChanged. Apart from the picker's open flag in checkedState, this object keeps no form
 * state of its own. A typed or checked value therefore appears on screen only once the caller
 * supplies new screenData.
 */
package com.welbezo.sportsbook.android.w9.w9collectionscreen.components

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.j
import androidx.compose.ui.unit.dp
import com.welbezo.shared.ui.components.buttons.CommonButtonViewDataComponent
import com.welbezo.shared.ui.components.miscellaneous.CommonCheckBoxComponent
import com.welbezo.shared.ui.components.text.CommonHtmlTextComponent
import com.welbezo.shared.ui.components.text.CommonTextGroupComponent
import com.welbezo.shared.ui.components.text.CommonTextItemComponent
import com.welbezo.shared.w9collection.model.w9collectionscreen.W9ScreenViewData
import com.welbezo.shared.w9collection.provider.W9CollectionScreenInputActions
import com.welbezo.sportsbook.android.theme.AppTypography
import com.welbezo.sportsbook.android.theme.AppTheme
import kotlinx.coroutines.test.u

/**
 * checkedState holds the dropdown's open state. Field, state pick, checkbox and button actions go
 * to onFieldChanged, and subtitle link clicks go to onAction.
 */
class W9ScreenContent(
    val screenData: W9ScreenViewData,
    val onAction: (String) -> Unit,
    val checkedState: MutableState<Boolean>,
    val onFieldChanged: (W9CollectionScreenInputActions) -> Unit,
    val focusRequester: j) {
    /**
     * contentPadding is applied first and the fixed 16dp start, end and bottom padding is added
     * inside it. For example, a start inset of 8dp gives 24dp of total start space.
     */
    @Composable
    operator fun invoke(
        contentPadding: PaddingValues
    ) {
        // The outer column does not scroll, so the title and subtitle stay in place while the
        // inner column scrolls beneath them.
        Column(
            modifier = Modifier
                .padding(contentPadding)
                .padding(start = 16.dp, end = 16.dp, bottom = 16.dp)
                .fillMaxSize(),
            horizontalAlignment = Alignment.Start,
            verticalArrangement = Arrangement.Top,
        ) {
            Spacer(modifier = Modifier.height(8.dp))
            CommonTextItemComponent(textItemViewData = screenData.title)

            CommonHtmlTextComponent(
                htmlText = screenData.subtitle.htmlText,
                onLinkClick = onAction,
                color = AppTheme.getSecondaryColor(MaterialTheme.colors),
                style = AppTypography.bodyMediumStyle,
            )
            Spacer(modifier = Modifier.height(16.dp))
            // rememberScrollState keeps the scroll position across recompositions, so updating
            // screenData after each keystroke does not jump the form back to the top.
            Column(
                modifier = androidx.compose.foundation.layout.b.o(Modifier.fillMaxSize())
                    .verticalScroll(rememberScrollState()),
                horizontalAlignment = Alignment.Start,
                verticalArrangement = Arrangement.Top,
            ) {
                Spacer(modifier = Modifier.height(16.dp))
                // Each field is followed by a 24dp spacer. With an empty list only the leading
                // 16dp spacer is left. The onChanged lambda is rebuilt only when onFieldChanged or
                // that field changes, and it sends the text untrimmed, unlike the zipcode and SSN
                // handlers below.
                screenData.fields.forEach { eachInputField ->
                    val onChanged = remember(onFieldChanged, eachInputField) {
                        { text: String ->
                            onFieldChanged(W9CollectionScreenInputActions.W9FieldChanged(eachInputField.w9FieldType, text))
                        }
                    }
                    u.q(
                        null,
                        null,
                        null,
                        onChanged,
                        eachInputField.data,
                    )
                    Spacer(modifier = Modifier.height(24.dp))
                }
                // The same enabled flag gates both the clickable modifier and the enabled argument
                // below, so a disabled state field neither toggles nor accepts a pick.
                val isEnabled = screenData.state.data.enabled
                val state = screenData.state.data.currentValue
                // A click toggles the open state. Dismissing or picking an entry closes it; the
                // picked text goes to onFieldChanged as the state field's change.
                val clickAction = remember { { checkedState.value = !checkedState.value } }
                val onDismissAction = remember { { checkedState.value = false } }
                // Keyed on screenData so the current state field type is used. The Int index
                // argument is ignored; only the picked text is sent.
                val onChangeAction = remember(onFieldChanged, screenData) {
                    { _: Int, picked: String ->
                        onFieldChanged(W9CollectionScreenInputActions.W9FieldChanged(screenData.state.w9FieldType, picked))
                        checkedState.value = false
                    }
                }
                // checkedState.value is read during composition, so toggling it recomposes this
                // call with the new open flag.
                com.datadog.android.log.internal.logger.b.c(
                    Modifier.clickable(enabled = isEnabled, onClick = clickAction),
                    checkedState.value,
                    state,
                    onDismissAction,
                    onChangeAction,
                    screenData.state.data.values,
                    screenData.state.data.title,
                    dropdownWidth = 192.dp,
                    enabled = isEnabled,
                )
                Spacer(modifier = Modifier.height(24.dp))
                // Index 0 selects the zipcode branch of W9FieldChangeHandler, which cuts text to
                // the zipcode maxLength. For example, with a maxLength of 5, "123456" is sent as
                // "12345". Keying on screenData means a new maxLength takes effect.
                val onZipcodeChange = remember(onFieldChanged, screenData) { W9FieldChangeHandler(onFieldChanged, screenData, 0) }
                u.q(
                    null,
                    null,
                    null,
                    onZipcodeChange,
                    screenData.zipcode.data,
                )
                Spacer(modifier = Modifier.height(24.dp))
                // Index 1 selects the SSN branch, which trims the text in the same way to the SSN
                // maxLength.
                val onSsnChange = remember(onFieldChanged, screenData) { W9FieldChangeHandler(onFieldChanged, screenData, 1) }
                u.q(
                    null,
                    null,
                    null,
                    onSsnChange,
                    screenData.ssn.data,
                )
                Spacer(modifier = Modifier.height(24.dp))
                // Only the statement title is centred; the rest of the column stays start-aligned.
                CommonTextItemComponent(
                    textItemViewData = screenData.statement.title,
                    modifier = Modifier.align(Alignment.CenterHorizontally),
                )
                Spacer(modifier = Modifier.height(18.dp))
                CommonTextItemComponent(textItemViewData = screenData.statement.summary)
                Spacer(modifier = Modifier.height(32.dp))
                val checkBoxText = screenData.checkboxViewData.text
                val checked = screenData.checkboxViewData.checked
                // The callback captures no screen data, so it is keyed only on onFieldChanged. The
                // checked flag shown comes from screenData and flips only after the caller sends
                // it back.
                val onCheckedChange = remember(onFieldChanged) {
                    { isCheckedNow: Boolean ->
                        onFieldChanged(W9CollectionScreenInputActions.CheckboxChanged(isCheckedNow))
                    }
                }
                CommonCheckBoxComponent(
                    text = checkBoxText,
                    checked = checked,
                    modifier = Modifier.fillMaxWidth(),
                    onCheckedChange = onCheckedChange,
                )
                Spacer(modifier = Modifier.height(30.dp))
                // Index 2 falls into the else branch of W9FieldChangeHandler, so the e-signature
                // text is sent without trimming.
                val onESignatureChange = remember(onFieldChanged, screenData) {
                    W9FieldChangeHandler(onFieldChanged, screenData, 2)
                }
                u.q(
                    null,
                    null,
                    null,
                    onESignatureChange,
                    screenData.eSignature.data,
                )
                Spacer(modifier = Modifier.height(40.dp))

                // When there is no error view data, nothing is composed here and no space is
                // reserved above the button.
                val err = screenData.errrorViewData
                if (err != null) {
                    AnimatedVisibility(
                        visible = true,
                        enter = fadeIn(),
                        exit = fadeOut(),
                    ) {
                        CommonTextGroupComponent(err)
                    }
                }
                // The click sends the button's own action from screenData. Because screenData is a
                // key, a changed action replaces the remembered callback.
                val clickCallBack = remember(focusRequester, onFieldChanged, screenData) {
                    {
                        onFieldChanged(screenData.buttonWithAction.action)
                    }
                }
                val button = screenData.buttonWithAction.button
                // The button is fixed at 56dp high and spans the full column width.
                CommonButtonViewDataComponent(
                    button = button,
                    modifier = Modifier.height(56.dp).fillMaxWidth(),
                    onClick = clickCallBack,
                )
            }
        }
    }
}
