/*
 * Builds the Compose UI for the multi-factor enrollment screen from shared view data and turns
 * each user interaction into a MfaEnrollmentScreenInputActions value sent to a single onAction
 * callback. renderScreen lays out the caller's header slot, a scrollable body with title and
 * subtitle, and a footer button. The body switches on the content type and calls either
 * renderOptions or renderCodeEntry, passing the same onAction down. The only state kept here is
 * the remembered scroll position, so the screen changes only when the caller supplies new view
 * data after handling an action.
 */
package com.welbezo.sportsbook.android.mfa

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

import com.welbezo.shared.mfaenrollment.model.MFAEnrollmentContentViewData
import com.welbezo.shared.mfaenrollment.model.MFAEnrollmentScreenViewData
import com.welbezo.shared.mfaenrollment.provider.MfaEnrollmentScreenInputActions
import com.welbezo.shared.ui.components.buttons.CommonButtonViewDataComponent
import com.welbezo.shared.ui.components.notifications.CommonNotificationBoxComponent
import com.welbezo.shared.ui.components.text.CommonHtmlTextComponent
import com.welbezo.shared.ui.components.text.HtmlTextAlignment
import com.welbezo.sportsbook.android.theme.AppTypography.baseTextStyle
import com.welbezo.sportsbook.android.theme.AppTypography.headlineLargeStyle
import com.welbezo.sportsbook.android.theme.primaryColor
import com.welbezo.sportsbook.android.theme.secondaryColor
import com.welbezo.sportsbook.android.theme.surfaceColor

/**
 * Shows the passcode entry body. Typing sends MFACodeTextChanged with the field's text, the
 * keyboard done action sends SubmitPasscode, and tapping the resend text sends ResendPasscode, so
 * the caller alone decides what each one does.
 */
@Composable
private fun renderCodeEntry(entry: MFAEnrollmentContentViewData.MFAEnrollmentCodeEntry, onAction: (MfaEnrollmentScreenInputActions) -> Unit) {
    Spacer(Modifier.height(74.dp))
    // The field shows entry.input, and edits reach the caller only through the action, never by
    // changing entry.
    MfaInputField(
        data = entry.input,
        modifier = Modifier,
        onValueChange = { text -> onAction(MfaEnrollmentScreenInputActions.MFACodeTextChanged(text)) },
        onDone = { onAction(MfaEnrollmentScreenInputActions.SubmitPasscode) }
    )
    Spacer(Modifier.height(24.dp))

    // Render the resend text with click handler
    CommonHtmlTextComponent(
        htmlText = entry.resendText.htmlText,
        style = baseTextStyle,
        onClick = { onAction(MfaEnrollmentScreenInputActions.ResendPasscode) }
    )
}

/**
 * Shows the enrollment choices, the centred manage-account link and, when options.error is set, an
 * error notice. Tapping an item sends EnrollmentOptionSelected carrying that option's id, so the
 * caller tells options apart only by id.
 */
@Composable
private fun renderOptions(options: MFAEnrollmentContentViewData.MFAEnrollmentOptions, onAction: (MfaEnrollmentScreenInputActions) -> Unit) {
    Spacer(Modifier.height(40.dp))

    // Options list
    options.options.forEach { option ->
        MfaOptionItem(
            viewData = option,
            onClick = { onAction(MfaEnrollmentScreenInputActions.EnrollmentOptionSelected(option.id)) }
        )
        // A divider follows every item, including the last one, so one divider always sits just
        // above the 44dp gap before the link.
        Divider(modifier = Modifier.fillMaxWidth(), color = MaterialTheme.colors.surfaceColor)
    }

    Spacer(Modifier.height(44.dp))

    // The link text is limited to 60% of the full width and centred, so long link text wraps
    // inside that narrower column. A non-null link action must be an
    // MfaEnrollmentScreenInputActions, because the cast runs on tap and throws otherwise.
    Box(
        modifier = Modifier.fillMaxWidth(),
        contentAlignment = Alignment.Center
    ) {
        // onClick is null when the link has no action, so the link is shown but not clickable.
        // When it is clickable, it sends the link's own action.
        CommonHtmlTextComponent(
            htmlText = options.manageAccountLink.htmlText,
            style = baseTextStyle,
            color = MaterialTheme.colors.primaryColor,
            alignment = HtmlTextAlignment.Center,
            modifier = Modifier
                .fillMaxWidth(0.6f)
                .align(Alignment.Center),
            onClick = options.manageAccountLink.action?.let { { onAction(it as MfaEnrollmentScreenInputActions) } }
        )
    }

    // Notification error
    options.error?.let { notificationErrorData ->
        Box(
            modifier = Modifier.fillMaxSize().padding(top = 16.dp),
            contentAlignment = Alignment.Center
        ) {
            // The notice is rebuilt from a copy with title set to null, so only its other fields
            // are shown and the view data passed in is left unchanged.
            CommonNotificationBoxComponent(notificationErrorData.copy(title = null), Modifier.fillMaxWidth())
        }
    }
}

/**
 * Shared frame for the enrollment pages. content is the caller's slot and is drawn first, at the
 * top, above the padded body.
 */
@Composable
internal fun renderScreen(
    viewData: MFAEnrollmentScreenViewData.MFAEnrollmentScreen,
    onAction: (MfaEnrollmentScreenInputActions) -> Unit,
    content: @Composable () -> Unit
) {
    // System back is handed to the caller, which decides whether to step back a page or leave.
    BackHandler { onAction(MfaEnrollmentScreenInputActions.BackPressed) }

    // The body takes all the height left over by the header slot and the footer through
    // weight(1f). This keeps the footer button fixed at the bottom while only the body scrolls.
    Column(modifier = Modifier.fillMaxSize()) {
        content()

        // Scrollable body
        Column(
            modifier = Modifier
                .padding(16.dp)
                .weight(1f, fill = true)
                .verticalScroll(rememberScrollState())
        ) {
            Text(viewData.title, color = MaterialTheme.colors.primaryColor, style = headlineLargeStyle)
            Spacer(Modifier.height(16.dp))
            Text(
                viewData.subtitle,
                color = MaterialTheme.colors.secondaryColor,
                fontWeight = FontWeight.Light,
                style = baseTextStyle
            )

            // Picks the body from the runtime type of viewData.content. A value that matches
            // neither branch draws nothing below the subtitle, while the footer still appears.
            when (val content = viewData.content) {
                is MFAEnrollmentContentViewData.MFAEnrollmentOptions -> {
                    renderOptions(content, onAction)
                }

                is MFAEnrollmentContentViewData.MFAEnrollmentCodeEntry -> {
                    renderCodeEntry(content, onAction)
                }
            }
        }

        // Common footer
        Box(
            modifier =
            Modifier
                .padding(
                    16.dp
                )
        ) {
            // The footer button always sends the button's own action, whatever body type is shown.
            CommonButtonViewDataComponent(
                item = viewData.button.button,
                modifier =
                Modifier
                    .fillMaxWidth(),
                onClick = { onAction(viewData.button.action) }
            )
        }
    }
}
