/*
 * Composable helper that wraps only the includeFontPadding flag into a Compose PlatformTextStyle.
 */
package com.welbezo.shared.ui.components.text

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.PlatformTextStyle

@Composable
fun ApplyPlatformTextStyle(
    includeFontPadding: Boolean
): PlatformTextStyle {
    return PlatformTextStyle(includeFontPadding = includeFontPadding)
}
