/*
 * Compose pieces for one row of a limits details list. LimitSectionContent picks the row layout
 * from the subtype of the view data. It also builds a callback that wraps the row's navigation in
 * LimitNavigationAction. When either row type is tapped, it first sends ShowAccountErrorEvent with
 * the section type to onAction and then submits that navigation. Each row gets LimitUpdateSection
 * as its content, which maps onAction to fixed confirm and cancel action strings and shows the
 * buttons only when both button texts are present. The other composables are text rows in
 * AppTypography.baseTextStyle with onSurface colors, some of them faded.
 */
package com.welbezo.sportsbook.android.bottomnav.screens.limits

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.welbezo.shared.core.commonui.CommonIcon
import com.welbezo.shared.limits.model.LimitDetailsItemViewData
import com.welbezo.shared.limits.model.LimitNavigation
import com.welbezo.shared.limits.model.mock.LimitsDebugTemplates
import com.welbezo.shared.ui.components.buttons.Button
import com.welbezo.shared.ui.components.buttons.ButtonSize
import com.welbezo.shared.ui.components.buttons.NegativeButtonBorder
import com.welbezo.shared.ui.components.icons.AlertIcon
import com.welbezo.shared.ui.components.icons.Chevron
import com.welbezo.shared.ui.components.icons.alertIcon
import com.welbezo.shared.ui.components.miscellaneous.SelectionListItemComponent
import com.welbezo.sportsbook.android.R
import com.welbezo.sportsbook.android.theme.AppTypography

// Created when this file is first loaded; not read afterwards.
private val limitsDebugTemplates = LimitsDebugTemplates()

@Composable
fun AlertMessage(icon: CommonIcon, alertMessageText: String) {
    Row {
        // The 2dp top padding lowers the 12dp icon against the first text line, and the 6dp end
        // padding separates it from the message; the Row sets no vertical alignment, so both
        // children sit at the top.
        AlertIcon(icon.alertIcon, modifier = Modifier.padding(top = 2.dp, end = 6.dp), size = 12.dp)

        Text(
            text = alertMessageText,
            color = MaterialTheme.colors.onSurface,
            style = AppTypography.baseTextStyle
        )
    }
}

@Composable
fun LimitUpdateButtons(limitsDetailsItemViewData: LimitDetailsItemViewData, onConfirm: () -> Unit, onCancel: () -> Unit) {
    // If the button object or its text is null, the safe call leaves this value null.
    val cancelBtnText = limitsDetailsItemViewData.cancelLimitUpdateButton?.text
    val confirmBtnText = limitsDetailsItemViewData.confirmLimitUpdateButton?.text
    // Both texts must be present; if either is missing, nothing is emitted, not even the spacer,
    // so a single button never shows alone. The children go straight into the caller's layout, so
    // their arrangement depends on where this is placed.
    if (cancelBtnText != null && confirmBtnText != null) {
        Spacer(modifier = Modifier.size(26.dp))
        Button.Positive(
            onClick = onConfirm,
            buttonSize = ButtonSize.Small,
            content = {
                Text(
                    text = confirmBtnText,
                    textAlign = TextAlign.Center
                )
            }
        )

        // Cancel is drawn after confirm, has no border and uses the same small size.
        Button.Negative(
            onClick = onCancel,
            size = ButtonSize.Small,
            border = NegativeButtonBorder.NoBorder,
            content = {
                Text(
                    text = cancelBtnText,
                    textAlign = TextAlign.Center
                )
            }
        )
    }
}

/**
 * Callers pass an (Any?) -> Unit here, which Kotlin accepts where (String) -> Unit is expected, so
 * the confirm and cancel strings reach the same onAction that receives the row events.
 */
@Composable
fun LimitUpdateSection(limitDetailsItemViewData: LimitDetailsItemViewData, onAction: (String) -> Unit) {
    // The order of the keys does not matter; the lambda ignores the view data, so keying on it
    // only yields a new lambda when the data object changes.
    val onConfirm: () -> Unit = remember(onAction, limitDetailsItemViewData) { { onAction("action.confirm") } }
    val onCancel: () -> Unit = remember(limitDetailsItemViewData, onAction) { { onAction("action.cancel") } }
    LimitUpdateButtons(limitDetailsItemViewData, onConfirm, onCancel)
}

@Composable
fun EditLimitRow(editLimitText: String) {
    Row {
        // The visible label always comes from the edit_limit string resource; editLimitText only
        // becomes the chevron's content description, which accessibility services read.
        Text(
            text = stringResource(R.string.edit_limit),
            color = MaterialTheme.colors.onSurface.copy(alpha = 0.75f),
            style = AppTypography.baseTextStyle,
        )

        // Unlike the text, which sits at the Row's default top alignment, the 16dp chevron is
        // centered vertically.
        Icon(
            Chevron.right,
            contentDescription = editLimitText,
            modifier = Modifier
                .size(16.dp)
                .align(Alignment.CenterVertically),
        )
    }
}

@Composable
fun LimitSectionContent(
    limitDetailsItemViewData: LimitDetailsItemViewData,
    onAction: (Any?) -> Unit,
    limitSectionType: String,
) {
    // This only forwards a row's navigation to onAction. Keying it on onAction keeps the same
    // reference across recompositions until onAction changes, so children that remember on it
    // keep their lambdas.
    val onFormSubmit: (LimitNavigation) -> Unit = remember(onAction) { { navigation: LimitNavigation -> onAction(LimitNavigationAction(navigation)) } }
    // Both branches share the same onFormSubmit and give the row a content slot of
    // LimitUpdateSection built from the same data and onAction; they differ only in which row
    // composable is chosen.
    when (limitDetailsItemViewData) {
        is LimitDetailsItemViewData.StandardLimitDetailsItemViewData -> {
            StandardLimitDetailsContent(
                standardLimitDetailsItemViewData = limitDetailsItemViewData,
                onFormSubmit = onFormSubmit,
                limitSectionType = limitSectionType,
                onAction = onAction,
                content = { LimitUpdateSection(limitDetailsItemViewData, onAction) },
            )
        }

        is LimitDetailsItemViewData.SimpleLimitDetailsItemViewData -> {
            SimpleLimitDetailsContent(
                simpleLimitDetailsItemViewData = limitDetailsItemViewData,
                onFormSubmit = onFormSubmit,
                limitSectionType = limitSectionType,
                onAction = onAction,
                content = { LimitUpdateSection(limitDetailsItemViewData, onAction) },
            )
        }
    }
}

@Composable
fun SimpleLimitDetailsContent(
    simpleLimitDetailsItemViewData: LimitDetailsItemViewData.SimpleLimitDetailsItemViewData,
    onFormSubmit: (LimitNavigation) -> Unit,
    limitSectionType: String,
    onAction: (Any?) -> Unit,
    content: @Composable () -> Unit
) {
    // A tap reports limitSectionType through onAction, then submits the row's navigation through
    // onFormSubmit.
    val onClick: () -> Unit = remember(onAction, limitSectionType, onFormSubmit, simpleLimitDetailsItemViewData) {
        { onAction(ShowAccountErrorEvent(limitSectionType)); onFormSubmit(simpleLimitDetailsItemViewData.navigate()) }
    }
    // onClick goes to SelectionListItemComponent, and the row body is drawn by the two-argument
    // SimpleLimitDetailsContent, which takes the view data and the update-button slot.
    SelectionListItemComponent(
        onClick = onClick,
        content = { SimpleLimitDetailsContent(simpleLimitDetailsItemViewData, content) }
    )
}

@Composable
fun StandardLimitDetailsContent(
    standardLimitDetailsItemViewData: LimitDetailsItemViewData.StandardLimitDetailsItemViewData,
    onFormSubmit: (LimitNavigation) -> Unit,
    limitSectionType: String,
    onAction: (Any?) -> Unit,
    content: @Composable () -> Unit
) {
    // The order matches the simple row: the section-type event is sent before the navigation, and
    // the remember keys rebuild the lambda whenever any captured value changes.
    val onClick: () -> Unit = remember(onAction, limitSectionType, onFormSubmit, standardLimitDetailsItemViewData) {
        { onAction(ShowAccountErrorEvent(limitSectionType)); onFormSubmit(standardLimitDetailsItemViewData.navigate()) }
    }
    // The body is drawn by the two-argument StandardLimitDetailsContent with this data and the
    // update-button slot.
    SelectionListItemComponent(
        onClick = onClick,
        content = { StandardLimitDetailsContent(standardLimitDetailsItemViewData, content) }
    )
}

@Composable
fun SecondaryLabel(secondaryLabelText: String) {
    // The 0.55 alpha fades this label more than TertiaryLabel and the edit label, which both use
    // 0.75.
    Text(
        text = secondaryLabelText,
        color = MaterialTheme.colors.onSurface.copy(alpha = 0.55f),
        style = AppTypography.baseTextStyle
    )
}

@Composable
fun TertiaryLabel(tertiaryLabelText: String) {
    Text(
        text = tertiaryLabelText,
        color = MaterialTheme.colors.onSurface.copy(alpha = 0.75f),
        style = AppTypography.baseTextStyle
    )
}
