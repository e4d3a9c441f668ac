/*
 * Holds the colors of one chat bubble and maps some of them to Material 3 button colors. Unset
 * colors default to parameters declared before them, so only containerColor, contentColor and
 * containerOutlineHighlightColor are required. For example, an unset containerLeadingOutlineColor
 * takes containerOutlineColor, which in turn falls back to containerColor.
 */
package com.salesforce.android.smi.ui.internal.screens.chatfeed.component.common

import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/**
 * Represents the colors used by a particular chat bubble.
 */
internal data class BubbleColors(
    val containerColor: Color,
    val contentColor: Color,
    val disabledContainerColor: Color = containerColor,
    val disabledContentColor: Color = contentColor,
    val containerOutlineColor: Color = containerColor,
    val containerLeadingColor: Color = contentColor,
    val containerLeadingOutlineColor: Color = containerOutlineColor,
    val containerOutlineHighlightColor: Color,
    val contentHighlightColor: Color = containerOutlineHighlightColor,
    val containerHighlightColor: Color = containerOutlineHighlightColor,
) {

    /**
     * This getter is composable because ButtonDefaults.buttonColors must run in composition. The
     * outline, leading and highlight colors are not carried over to the button colors.
     */
    val asButtonColors: ButtonColors
        @Composable get() = ButtonDefaults.buttonColors(
        containerColor = containerColor,
        contentColor = contentColor,
        disabledContainerColor = disabledContainerColor,
        disabledContentColor = disabledContentColor,
    )
}
