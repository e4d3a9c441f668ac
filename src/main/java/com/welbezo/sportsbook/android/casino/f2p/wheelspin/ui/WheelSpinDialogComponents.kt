/*
 * Builds the wheel-spin dialog UI in Jetpack Compose: the dialog container, a header with optional
 * back and close controls, a title and full-width action buttons. Taps never change state here.
 * Each control forwards the WheelSpinActionInput carried by its view-data button to a single
 * callback (onAction or itemSelected), so the caller decides what happens next. All colours and
 * text styles are read from LocalWheelSpinTheme, so these composables need a provider for it, such
 * as ThemedContent, above them.
 */
package com.welbezo.sportsbook.android.casino.f2p.wheelspin.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.LocalContentAlpha
import androidx.compose.material.LocalContentColor
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBackIos
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import com.welbezo.shared.casino.f2p.wheelspin.model.WheelSpinDialogViewData
import com.welbezo.shared.casino.f2p.wheelspin.res.WheelSpinTheme
import com.welbezo.shared.commonui.style.CoreBackground
import com.welbezo.sportsbook.android.casino.f2p.wheelspin.theme.WheelSpinFonts
import com.welbezo.sportsbook.android.common.ui.StyleableButton
import com.welbezo.sportsbook.android.common.ui.StyleableText
import com.welbezo.sportsbook.android.casino.f2p.wheelspin.theme.WheelSpinTextStyles
import com.welbezo.shared.casino.f2p.wheelspin.WheelSpinActionInput
import com.welbezo.shared.ui.extensions.colorOfOrDefault

/**
 * Dialog header with back and close buttons
 */
@Composable
fun DialogHeader(
    closeButton: WheelSpinDialogViewData.CloseButton?,
    backButton: WheelSpinDialogViewData.BackButton?,
    onAction: (WheelSpinActionInput) -> Unit,
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(18.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
    ) {
        // The back button is drawn only when the view data has one, and a tap sends that button's
        // own action.
        backButton?.let { button ->
            BackButton(
                isActive = button.isActive,
                onBackClick = { onAction(button.action) },
            )
        }
        // The weighted spacer takes all free width, so the close button stays at the right edge
        // even without a back button; SpaceBetween alone would put a lone child at the start.
        Spacer(modifier = Modifier.weight(1f))
        closeButton?.let { button ->
            CloseButton(
                isActive = button.isActive,
                onClick = { onAction(button.action) },
            )
        }
    }
}

/**
 * Main dialog composable
 */
@Composable
fun WheelSpinDialog(
    viewData: WheelSpinDialogViewData,
    itemSelected: (WheelSpinActionInput) -> Unit,
) {
    // Dismissal sends the close button's action; with no close button nothing is sent.
    DismissableDialog(
        dismiss = { viewData.closeButton?.let { itemSelected(it.action) } },
        content = {
            WheelSpinDialogContent(viewData, itemSelected)
        },
    )
}

/**
 * Dialog container
 */
@Composable
fun DismissableDialog(
    dismiss: () -> Unit,
    properties: DialogProperties = DialogProperties(
        dismissOnBackPress = false,
        dismissOnClickOutside = false,
    ),
    content: @Composable () -> Unit,
) {
    // With the default properties, neither back press nor a tap outside asks for dismissal;
    // callers must pass other DialogProperties to enable either.
    Dialog(
        onDismissRequest = dismiss,
        properties = properties,
        content = {
            Column {
                // The Column stacks everything the content emits vertically.
                content()
            }
        },
    )
}

@Composable
fun BackButton(
    modifier: Modifier = Modifier,
    isActive: Boolean,
    onBackClick: () -> Unit,
) {
    // This is the fallback icon tint: the current content colour at the current content alpha.
    val defaultTint = LocalContentColor.current.copy(alpha = LocalContentAlpha.current)

    // When isActive is false the row is still drawn but ignores taps.
    Row(
        modifier = modifier
            .padding(vertical = 2.dp)
            .clickable(enabled = isActive, onClick = { onBackClick() }),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        val backStyle = LocalWheelSpinTheme.current.dialog.backButton
        // The icon tint comes from the back-button style's background colour, with defaultTint
        // passed as the fallback when there is no background.
        val background: CoreBackground? = backStyle.style.background
        Icon(
            imageVector = Icons.AutoMirrored.Filled.ArrowBackIos,
            contentDescription = null,
            modifier = Modifier.size(20.dp),
            tint = background?.color.colorOfOrDefault(defaultTint),
        )
        Spacer(modifier = Modifier.width(4.dp))
        // The label is fixed and uses the same backButton theme entry as the icon, with the shared
        // headline style.
        StyleableText(
            text = "BACK",
            textStyleable = LocalWheelSpinTheme.current.dialog.backButton,
            fontFamily = WheelSpinFonts.backButton,
            style = WheelSpinTextStyles.headlineStyle,
        )
    }
}

@Composable
fun ActionButton(
    modifier: Modifier = Modifier,
    text: String,
    enabled: Boolean = true,
    onClick: () -> Unit,
) {
    // An enabled button uses the theme's primary style and a disabled one the secondary style.
    val buttonStyle: WheelSpinTheme.Dialog.Button = with(LocalWheelSpinTheme.current.dialog) {
        if (enabled) this.buttonPrimary else this.buttonSecondary
    }
    StyleableButton(
        style = buttonStyle,
        modifier = modifier.fillMaxWidth(),
        onClick = onClick
    ) {
        // The label gets the same style as the button, so text and container match.
        DialogButtonContent(text, buttonStyle)
    }
}

@Composable
fun CloseButton(
    modifier: Modifier = Modifier,
    isActive: Boolean,
    onClick: () -> Unit,
) {
    // The button is 16dp and the padding takes 2.5dp from each side, so the icon draws at 16 − 2 ×
    // 2.5 = 11dp.
    val iconPadding = 2.5.dp
    val closeButton = LocalWheelSpinTheme.current.dialog.closeButton
    // When isActive is false the button ignores taps.
    IconButton(
        onClick = { onClick() },
        modifier = modifier.size(16.dp),
        enabled = isActive
    ) {
        // The tint is the theme's close-button colour, falling back to the current content colour;
        // unlike the back icon, no content alpha is applied.
        Icon(
            imageVector = Icons.Filled.Close,
            contentDescription = "Close wheel spin view",
            modifier = Modifier.padding(iconPadding),
            tint = closeButton.color.colorOfOrDefault(LocalContentColor.current),
        )
    }
}

/**
 * Shows the dialog title with the theme's title styleable and title font, on the same headline
 * style as the back label.
 */
@Composable
fun DialogTitle(
    modifier: Modifier = Modifier,
    text: String,
) {
    StyleableText(
        text = text,
        textStyleable = LocalWheelSpinTheme.current.dialog.title,
        modifier = modifier,
        fontFamily = WheelSpinFonts.title,
        style = WheelSpinTextStyles.headlineStyle,
    )
}
