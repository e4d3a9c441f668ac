package com.salesforce.android.smi.ui.internal.common.component

import androidx.annotation.StringRes
import androidx.compose.foundation.background
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.CardColors
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import com.salesforce.android.smi.ui.internal.common.preview.ExcludeFromJacocoGeneratedReport
import com.salesforce.android.smi.ui.internal.theme.SMIDimens
import com.salesforce.android.smi.ui.internal.theme.SMITheme
import com.salesforce.android.smi.ui.internal.theme.branding

/**
 * Lets you construct a Menu (by encapsulating [CardMenuItem]s inside).
 *
 * The items are laid out in a [Column] inside a full width [Card] with rounded corners.
 *
 * @param modifier A personalizable optional [Modifier]
 * @param isScrollable Indicates whether the content can be scrolled vertically
 * @param colors The [CardColors] to apply to the card
 * @param content The [CardMenuItem]s to render in the [Column]
 */
@Composable
fun CardMenu(
    modifier: Modifier = Modifier,
    isScrollable: Boolean = false,
    colors: CardColors = CardDefaults.cardColors(
        containerColor = MaterialTheme.branding.common.cardBackground
    ),
    content: @Composable ColumnScope.() -> Unit
) {
    // The scroll modifier is applied even when isScrollable is false. The flag only turns off user
    // scrolling, and the remembered state keeps the offset across recompositions.
    val scrollState = rememberScrollState()
    Card(
        modifier = modifier.fillMaxWidth(),
        shape = RoundedCornerShape(SMIDimens.Radius.dp16),
        colors = colors
    ) {
        // Padding comes before verticalScroll, so the horizontal inset stays fixed while the
        // content scrolls.
        Column(
            modifier = Modifier
                .padding(horizontal = SMIDimens.Padding.dp16)
                .verticalScroll(scrollState, isScrollable),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) { content() }
    }
}

/**
 * An SMI Card Menu Item with its text taken from a string resource.
 * @param text Item's string resource id.
 * @param onClick Item's callback for when the item is clicked.
 * @param leadingIcon Item's start icon.
 * @param trailingIcon Item's end icon.
 * @param isLastItem Whether the menu item is the last one, for which no divider is drawn.
 * @param textAlign Item's [TextAlign] value.
 * @param textStyle Item's [TextStyle] value.
 * @param colors The [ButtonColors] to be applied to the item.
 */
@Composable
fun CardMenuItem(
    modifier: Modifier = Modifier,
    @StringRes text: Int,
    leadingIcon: @Composable (() -> Unit)? = null,
    trailingIcon: @Composable (() -> Unit)? = null,
    onClick: () -> Unit,
    isLastItem: Boolean = false,
    textAlign: TextAlign = TextAlign.Center,
    textStyle: TextStyle = MaterialTheme.typography.bodyLarge.copy(fontWeight = FontWeight.Normal),
    colors: ButtonColors = ButtonDefaults.textButtonColors(contentColor = MaterialTheme.branding.common.ctaButtonsText)
) {
    // The resource is resolved here and passed to the String overload, so both overloads share one
    // layout.
    CardMenuItem(
        modifier = modifier,
        text = stringResource(id = text),
        leadingIcon = leadingIcon,
        trailingIcon = trailingIcon,
        onClick = onClick,
        isLastItem = isLastItem,
        textAlign = textAlign,
        textStyle = textStyle,
        colors = colors
    )
}

/**
 * An SMI Card Menu Item.
 * @param text Item's text value displayed between the [leadingIcon] and the [trailingIcon].
 * @param onClick Item's callback for when the item is clicked.
 * @param leadingIcon Item's start icon.
 * @param trailingIcon Item's end icon.
 * @param isLastItem Whether the menu item is the last one, for which no divider is drawn.
 * @param textAlign Item's [TextAlign] value.
 * @param textStyle Item's [TextStyle] value.
 * @param colors The [ButtonColors] to be applied to the item.
 * @param pressedColor The pressed-state background [Color] applied to the button while it is pressed.
 */
@Composable
fun CardMenuItem(
    modifier: Modifier = Modifier,
    text: String,
    leadingIcon: @Composable (() -> Unit)? = null,
    trailingIcon: @Composable (() -> Unit)? = null,
    onClick: () -> Unit,
    isLastItem: Boolean = false,
    textAlign: TextAlign = TextAlign.Center,
    textStyle: TextStyle = MaterialTheme.typography.bodyLarge.copy(fontWeight = FontWeight.Normal),
    colors: ButtonColors = ButtonDefaults.textButtonColors(contentColor = MaterialTheme.branding.common.ctaButtonsText),
    pressedColor: Color = Color.Unspecified
) {

    val interactionSource = remember { MutableInteractionSource() }
    val pressed by interactionSource.collectIsPressedAsState()
    val buttonModifier = if (pressed) {
        // The pressed background follows the button's rounded shape.
        modifier.background(pressedColor, RoundedCornerShape(SMIDimens.Radius.dp16))
    } else {
        modifier
    }

    // The caller's modifier goes to the button, so sizing and placement set by the caller apply to
    // the clickable area.
    TextButton(
        onClick = onClick,
        modifier = buttonModifier,
        shape = RoundedCornerShape(SMIDimens.Radius.dp16),
        colors = colors,
        interactionSource = interactionSource
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(SMIDimens.Padding.dp4),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            leadingIcon?.invoke()

            // The weight gives the text all width left after the icons, so the icons keep their
            // own size at the row's edges. With no icons the text fills the row and textAlign
            // alone sets its position.
            Text(modifier = Modifier.weight(1f), text = text, textAlign = textAlign, style = textStyle)

            trailingIcon?.invoke()
        }
    }
    // A divider follows every item except the one flagged with isLastItem. The menu does not
    // detect its last child, so callers must set the flag on the final item or a trailing divider
    // appears above the card's bottom edge. The divider is emitted next to the button in the
    // caller's scope rather than inside it, so it is not part of the clickable or ripple area.
    if (!isLastItem) {
        HorizontalDivider(thickness = SMIDimens.Stroke.dp1)
    }
}

@Composable
@ExcludeFromJacocoGeneratedReport
@Preview
private fun CardMenuPreview() {
    SMITheme {
        // An empty menu still draws the card and its padding.
        CardMenu {}
    }
}
