/*
 * Wraps a Material Switch whose checked state mirrors enabled; the new value is discarded and
 * onToggle is called, so the caller must flip the state.
 */
package com.welbezo.shared.ui.components.buttons

import androidx.compose.material.Switch
import androidx.compose.material.SwitchDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.welbezo.shared.componentthemes.colorsIgnoringTheme

@Composable
fun ToggleView(
    modifier: Modifier,
    enabled: Boolean,
    onToggle: () -> Unit
) {
    Switch(
        checked = enabled,
        onCheckedChange = {
            onToggle()
        },
        modifier = modifier,
        colors = SwitchDefaults.colorsIgnoringTheme()
    )
}
