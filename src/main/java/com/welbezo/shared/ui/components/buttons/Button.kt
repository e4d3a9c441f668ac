package com.welbezo.shared.ui.components.buttons

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material.ButtonColors
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.LocalRippleConfiguration
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.welbezo.shared.neutral
import com.welbezo.shared.neutral15
import com.welbezo.shared.neutral55
import com.welbezo.shared.onNeutral
import com.welbezo.shared.white25

/**
 * Each variant delegates to BaseButton and wraps content in a ProtectedButtonScope, so the content
 * lambda receives the text color and font weight that match that variant.
 */
object Button {

    /**
     * A negative button
     *
     * @param onClick callback for button pressed
     * @param modifier the modifier to be applied to the layout
     * @param outlined rather a button is outlined or not
     * @param fillWidth rather to fill available width or not
     * @param size size of the button
     * @param border border of the button
     * @param contentPadding the spacing values to apply internally between the container and the content
     * @param colors - background and on background colors
     * @param content the content to be displayed inside button (text or with icon for example)
     **/
    @Composable
    fun Negative(
        onClick: () -> Unit,
        modifier: Modifier = Modifier,
        outlined: Boolean = true,
        fillWidth: Boolean = true,
        size: ButtonSize = ButtonSize.Default,
        border: NegativeButtonBorder = NegativeButtonBorder.Default,
        contentPadding: PaddingValues = ButtonDefaults.ContentPadding,
        colors: ButtonColors = ButtonDefaults.buttonColors(
            backgroundColor = Color.Unspecified,
            contentColor = Color.Transparent
        ),
        content: @Composable ButtonScope.() -> Unit,
    ) {
        if (outlined) {
            // Default draws a 1dp white25 outline, and NoBorder passes null so BaseButton draws no
            // stroke. Because this when is used as a value, any new NegativeButtonBorder entry
            // needs a branch here.
            val baseBorder: BorderStroke? = when (border) {
                NegativeButtonBorder.Default -> {
                    BorderStroke(width = 1.dp, color = white25)
                }

                NegativeButtonBorder.NoBorder -> {
                    null
                }
            }

            // The default colors give a transparent content color, so visible text depends on the
            // content reading textColor (onBackground) from the scope.
            BaseButton(
                onClick = onClick,
                modifier = modifier,
                border = baseBorder,
                fillMaxWidth = fillWidth,
                size = size,
                contentPadding = contentPadding,
                colors = colors,
                content = {
                    ProtectedButtonScope(
                        textColor = MaterialTheme.colors.onBackground,
                        fontWeight = FontWeight.Normal
                    )
                        .content()
                }
            )
        } else {
            Positive(
                onClick = onClick,
                modifier = modifier,
                fillWidth = fillWidth,
                buttonSize = size,
                contentPadding = contentPadding,
                enabled = true,
                content = content
            )
        }
    }

    /**
     * Positive button
     *
     * @param onClick callback for button pressed
     * @param modifier the modifier to be applied to the layout
     * @param enabled rather a button enabled or disabled
     * @param fillWidth rather to fill available width or not
     * @param buttonSize size of the button
     * @param contentPadding the spacing values to apply internally between the container and the content
     * @param buttonColors - background and on background colors
     * @param content the content to be displayed inside button (text or with icon for example)
     **/
    @OptIn(ExperimentalMaterialApi::class)
    @Composable
    fun Positive(
        onClick: () -> Unit,
        modifier: Modifier = Modifier,
        enabled: Boolean = true,
        fillWidth: Boolean = true,
        buttonSize: ButtonSize = ButtonSize.Default,
        contentPadding: PaddingValues = ButtonDefaults.ContentPadding,
        buttonColors: ButtonColors = ButtonDefaults.buttonColors(
            backgroundColor = MaterialTheme.colors.neutral,
            contentColor = MaterialTheme.colors.onNeutral
        ),
        content: @Composable ButtonScope.() -> Unit,
    ) {
        // The ripple theme is provided only around this BaseButton, so press feedback here uses
        // PositiveButtonRippleTheme without affecting sibling components.
        CompositionLocalProvider(
            LocalRippleConfiguration provides PositiveButtonRippleTheme
        ) {
            // Text is styled onNeutral with Medium weight to match the default neutral and
            // onNeutral container colors.
            BaseButton(
                onClick = onClick,
                modifier = modifier,
                enabled = enabled,
                fillMaxWidth = fillWidth,
                size = buttonSize,
                contentPadding = contentPadding,
                colors = buttonColors,
                content = {
                    ProtectedButtonScope(
                        textColor = MaterialTheme.colors.onNeutral,
                        fontWeight = FontWeight.Medium
                    )
                        .content()
                }
            )
        }
    }

    /**
     * Disabled button
     *
     * @param size size of the button
     * @param content the content to be displayed inside button (text or with icon for example)
     **/
    @Composable
    fun Disabled(
        size: ButtonSize = ButtonSize.Default,
        content: @Composable ButtonScope.() -> Unit,
    ) {
        // The no-op onClick and enabled = false keep this button inert. The content lambda builds
        // its own scope with Normal weight and ignores the Medium-weight receiver that Positive
        // passes in.
        Positive(
            onClick = { },
            buttonSize = size,
            enabled = false,
            buttonColors = ButtonDefaults.buttonColors(
                backgroundColor = MaterialTheme.colors.neutral15,
                contentColor = MaterialTheme.colors.neutral55,
            ),
            content = {
                ProtectedButtonScope(
                    fontWeight = FontWeight.Normal
                ).content()
            }
        )
    }
}
