/*
 * Builds switch colors with thumbs in the theme surface color and tracks in fixed settings toggle
 * colors, and makes each disabled color from its enabled counterpart scaled by 0.4.
 */
package com.welbezo.shared.componentthemes

import androidx.compose.material.MaterialTheme
import androidx.compose.material.SwitchColors
import androidx.compose.material.SwitchDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.welbezo.shared.settingsToggleChecked
import com.welbezo.shared.settingsToggledUnchecked

private const val disabledLuminocity = 0.4f

@Composable
internal fun SwitchDefaults.colorsIgnoringTheme(): SwitchColors {
    val checkedThumbColor = MaterialTheme.colors.surface
    val uncheckedThumbColor = MaterialTheme.colors.surface

    return colors(
        checkedThumbColor = checkedThumbColor,
        checkedTrackColor = settingsToggleChecked,
        uncheckedThumbColor = uncheckedThumbColor,
        uncheckedTrackColor = settingsToggledUnchecked,
        disabledCheckedThumbColor = checkedThumbColor.times(disabledLuminocity),
        disabledCheckedTrackColor = settingsToggleChecked.times(disabledLuminocity),
        disabledUncheckedThumbColor = uncheckedThumbColor.times(disabledLuminocity),
        disabledUncheckedTrackColor = settingsToggledUnchecked.times(disabledLuminocity)
    )
}

/**
 * Scales only the red, green and blue channels and keeps alpha, so a disabled color is darker but
 * just as opaque; for example, a channel of 1.0 becomes 0.4.
 */
private infix fun Color.times(rate: Float) = copy(
    red = this.red * rate, green = this.green * rate, blue = this.blue * rate
)
