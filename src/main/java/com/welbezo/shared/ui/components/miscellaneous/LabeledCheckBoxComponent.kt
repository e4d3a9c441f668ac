/*
 * Renders a checkbox with a text label beside it, where tapping either the box or the label
 * toggles the same value. The caller owns the state: the component reports the requested value
 * through onCheckedChange and shows whatever checked it is given next.
 */
package com.welbezo.shared.ui.components.miscellaneous

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.LocalMinimumInteractiveComponentEnforcement
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.welbezo.shared.commonStyle
import com.welbezo.shared.commonui.components.Typography

@OptIn(ExperimentalMaterialApi::class)
@Composable
fun LabeledCheckboxComponent(
    checked: Boolean,
    onCheckedChange: (Boolean) -> Unit,
    label: String,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
) {
    Row(
        verticalAlignment = Alignment.CenterVertically,
        modifier = modifier
    ) {
        // Drop the minimum touch target padding so the box sits flush with the label
        CompositionLocalProvider(LocalMinimumInteractiveComponentEnforcement provides false) {
            // The same enabled flag also gates the label's clickable, so disabling the component
            // blocks taps on both the box and the label.
            CustomCheckBox(
                checked = checked,
                onCheckedChanged = onCheckedChange,
                enabled = enabled
            )
        }
        Spacer(modifier = Modifier.width(8.dp))
        // Remembered so the label keeps one interaction source across recompositions; with
        // indication set to null, tapping the label shows no ripple.
        val interactionSource = remember { MutableInteractionSource() }
        // A label tap reports the inverse of the current value, so checked = true sends false, but
        // checked stays unchanged until the caller passes the new value.
        Text(
            text = label,
            modifier = Modifier.clickable(
                interactionSource = interactionSource,
                indication = null,
                enabled = enabled,
                onClick = { onCheckedChange(!checked) }),
            style = commonStyle(type = Typography.P2)
        )
    }
    
}
