/*
 * Lays out the edit-limit screen from an EditLimitScreenViewDataV2 as one scrolling column. It
 * shows the title and subtitle, an animated error area, and a single input field chosen by the
 * limit's type, then a full-width action button. Every user input is wrapped as an
 * EditLimitsInputActions and passed to onAction. The caller owns focusRequester and can use it to
 * focus the field.
 */
package com.welbezo.sportsbook.android.limitsv2

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.unit.dp
import com.welbezo.shared.core.extensions.formatToCurrency
import com.welbezo.shared.core.extensions.ifNullOrBlankThen
import com.welbezo.shared.limits.model.InitialLimitAmountViewData
import com.welbezo.shared.limitsV2.EditLimitsInputActions
import com.welbezo.shared.limitsV2.model.EditLimitScreenViewDataV2
import com.welbezo.shared.ui.components.buttons.CommonButtonViewDataComponent
import com.welbezo.shared.ui.components.text.CommonTextItemComponent
import com.welbezo.sportsbook.android.bottomnav.screens.limits.toInputType

class EditLimitsContent(private val viewData: EditLimitScreenViewDataV2,
                            private val focusRequester: FocusRequester,
                            private val onAction: (EditLimitsInputActions) -> Unit ) {

    /**
     * The content is drawn when the instance is called as a composable. contentPadding comes from
     * the caller and is applied before the fixed 16dp side and bottom padding.
     */
    @Composable
    operator fun invoke(contentPadding: PaddingValues) {

        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(contentPadding)
                .padding(start = 16.dp, end = 16.dp, bottom = 16.dp)
                .verticalScroll(rememberScrollState())
                .animateContentSize()
        ) {
            CommonTextItemComponent(viewData.title)
            Spacer(modifier = Modifier.height(12.dp))
            CommonTextItemComponent(viewData.subTitle)

            Spacer(modifier = Modifier.height(24.dp))

            // Enter and exit are animated while viewData.error changes between null and non-null.
            AnimatedVisibility(
                visible = viewData.error != null,
            ) {
                // The whole viewData is passed to invoke, with callbackWithRetry as its receiver.
                with(callbackWithRetry){ invoke(viewData) }
            }

            // Only one field is rendered: hours for a time limit or a money amount for a dollar
            // limit. Each one dispatches its own text-changed action.
            when(val initialLimit = viewData.initialLimit) {
                is InitialLimitAmountViewData.TimeLimit -> {
                    // Hours are shown as plain text. Every edit is sent as HoursTextChanged with
                    // the new text.
                    limitInputField(initialLimit.hours.toString(),
                        modifier = Modifier.focusRequester(focusRequester),
                        toInputType(initialLimit),
                        viewData.limitsData,
                        initialLimit.editable,
                        { onAction(EditLimitsInputActions.HoursTextChanged(it)) },
                        alertText = viewData.alert?.text
                    )
                }

                is InitialLimitAmountViewData.DollarLimit -> {
                    limitInputField(
                        initialLimit.amountString.toDoubleOrNull()?.formatToCurrency().ifNullOrBlankThen("%.2f".format(initialLimit.amount)),
                        modifier = Modifier.focusRequester(focusRequester),
                        toInputType(initialLimit),
                        viewData.limitsData,
                        initialLimit.editable,
                        { onAction(EditLimitsInputActions.AmountTextChanged(it)) },
                        alertText = viewData.alert?.text
                    )
                }
            }

            Spacer(modifier = Modifier.height(16.dp))

            // imePadding lifts the button above the soft keyboard. On click, a null action does
            // nothing; otherwise onAction and the action are handed to EditLimitActionCallback.
            CommonButtonViewDataComponent(
                viewData.buttonWithAction.button,
                modifier = Modifier
                    .imePadding()
                    .fillMaxWidth()
                    .height(56.dp)
            ) { viewData.buttonWithAction.action?.let { EditLimitActionCallback(onAction, it) } }
        }

    }
}
