/*
 * Builds the app's shared round-cornered buttons: a flat Material button with a minimum height, a
 * text label with optional icons for use inside a ButtonScope, and a dispatcher that turns
 * PositiveNegativeButtonViewData into Button.Positive or Button.Negative. PositiveNegativeButton
 * converts the view data's background colour and size into Compose values and passes them on with
 * the caller's content. The label takes its colour and weight from the ButtonScope unless the
 * caller overrides them.
 */
package com.welbezo.shared.ui.components.buttons

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonColors
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.ButtonElevation
import androidx.compose.material.Text
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.RippleConfiguration
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.welbezo.shared.Inter
import com.welbezo.shared.blackBackground
import com.welbezo.shared.commonui.components.PositiveNegativeButtonSize
import com.welbezo.shared.commonui.components.PositiveNegativeButtonType
import com.welbezo.shared.commonui.components.PositiveNegativeButtonViewData
import com.welbezo.shared.ui.extensions.colorOfOrDefault

// Circle-shaped button without elevation, at least as tall as the given size and optionally filling the width.
@Composable
internal fun BaseButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    colors: ButtonColors = ButtonDefaults.buttonColors(),
    border: BorderStroke? = null,
    enabled: Boolean = true,
    fillMaxWidth: Boolean = true,
    size: ButtonSize = ButtonSize.Default,
    contentPadding: PaddingValues = ButtonDefaults.ContentPadding,
    content: @Composable RowScope.() -> Unit
) {
    // The height is only a floor, so taller content still grows the button; when fillMaxWidth is
    // false the modifier passes through unchanged.
    Button(
        onClick = onClick,
        modifier = modifier
            .heightIn(min = size.size)
            .let { if (fillMaxWidth) it.fillMaxWidth() else it },
        enabled = enabled,
        colors = colors,
        border = border,
        contentPadding = contentPadding,
        elevation = ButtonDefaults.noElevation(),
        shape = CircleShape,
        content = content,
    )
}

@Composable
fun ButtonScope.ButtonText(
    text: String,
    modifier: Modifier = Modifier,
    startIcon: (@Composable RowScope.() -> Unit)? = null,
    endIcon: (@Composable RowScope.() -> Unit)? = null,
    textDecoration: TextDecoration? = null,
    color: Color? = null,
    fontSize: TextUnit? = null,
    isBolded: Boolean? = false,
) {
    BoxWithConstraints {
        // Inside BoxWithConstraints, plain this is the box scope, so the ButtonScope receiver has
        // to be captured by label to read its default text colour and weight.
        val buttonTextScope = this@ButtonText
        val textColor = color ?: buttonTextScope.textColor
        // isBolded is nullable; only true selects SemiBold, while both false and null keep the
        // scope's weight.
        val fontWeight = when (isBolded) {
            true -> FontWeight.SemiBold
            else -> buttonTextScope.fontWeight
        }

        val baseTextStyle = defaultButtonTextStyle(textColor, fontWeight)
        // A null fontSize keeps the 14.sp default; passing 16.sp changes only the size, and the
        // line height stays 18.sp.
        val adjustedTextStyle = baseTextStyle.copy(
            fontSize = fontSize ?: baseTextStyle.fontSize
        )

        Row(
            verticalAlignment = Alignment.CenterVertically,
            modifier = modifier,
        ) {
            // Icons run in the Row's scope so they can use RowScope modifiers; a null icon draws
            // nothing.
            startIcon?.invoke(this)
            Text(
                text = text,
                style = adjustedTextStyle,
                textDecoration = textDecoration
            )
            endIcon?.invoke(this)
        }
    }
}

@Composable
fun PositiveNegativeButton(
    modifier: Modifier = Modifier,
    buttonViewData: PositiveNegativeButtonViewData,
    onClick: () -> Unit,
    enabled: Boolean = true,
    loading: Boolean = true,
    contentPadding: PaddingValues = ButtonDefaults.ContentPadding,
    border: NegativeButtonBorder = NegativeButtonBorder.Default,
    content: @Composable ButtonScope.() -> Unit,
) {
    // Only the background comes from the view data, with Color.Transparent passed as the fallback;
    // the other colours keep ButtonDefaults values.
    val colors = ButtonDefaults.buttonColors(
        backgroundColor = colorOfOrDefault(buttonViewData.backgroundColor, Color.Transparent)
    )
    // Both branches get the same converted size and colours; only the negative branch receives the
    // border argument.
    when (buttonViewData.buttonType) {
        PositiveNegativeButtonType.POSITIVE -> Button.Positive(
            onClick,
            modifier,
            enabled,
            loading,
            buttonViewData.buttonSize.toButtonSize(),
            contentPadding,
            colors,
            content
        )
        PositiveNegativeButtonType.NEGATIVE -> Button.Negative(
            onClick,
            modifier,
            enabled,
            loading,
            buttonViewData.buttonSize.toButtonSize(),
            border,
            contentPadding,
            colors,
            content
        )
    }
}

/**
 * Ripple setting coloured with blackBackground; RippleConfiguration needs the
 * ExperimentalMaterialApi opt-in.
 */
@OptIn(ExperimentalMaterialApi::class)
internal val PositiveButtonRippleTheme: RippleConfiguration = RippleConfiguration(color = blackBackground)

/**
 * Every button label starts from Inter at 14.sp with an 18.sp line height; only the colour and
 * weight vary per call.
 */
@Composable
private fun defaultButtonTextStyle(
    color: Color,
    fontWeight: FontWeight
) = TextStyle(
    color = color,
    fontFamily = Inter(),
    fontSize = 14.sp,
    fontWeight = fontWeight,
    lineHeight = 18.sp
)

/**
 * All four states are set to 0dp, so the button stays flat when pressed, hovered or focused, not
 * just at rest.
 */
@Composable
private fun ButtonDefaults.noElevation(): ButtonElevation = ButtonDefaults.elevation(
    defaultElevation = 0.dp,
    pressedElevation = 0.dp,
    hoveredElevation = 0.dp,
    focusedElevation = 0.dp,
)

/**
 * Maps each size one to one; because the when is exhaustive, adding an entry to
 * PositiveNegativeButtonSize stops compilation until a branch is added here.
 */
fun PositiveNegativeButtonSize.toButtonSize(): ButtonSize = when (this) {
    PositiveNegativeButtonSize.Default -> ButtonSize.Default
    PositiveNegativeButtonSize.Small -> ButtonSize.Small
}
