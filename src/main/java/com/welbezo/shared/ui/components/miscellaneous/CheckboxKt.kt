package com.welbezo.shared.ui.components.miscellaneous

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.material.Text

/**
 * [CustomCheckbox] component that draws the checked or unchecked vector icon from [CheckboxIcon].
 * @param checked true indicates the checked state
 * @param onCheckedChange as the lambda will be invoked when the checkbox is clicked.
 * @param label as description of the checkbox, used as the icon's contentDescription for accessibility.
 * @param modifier applied to the checkbox layout.
 * @param size [CustomCheckBoxSize] that determines component's layout.
 * @param checkedAlpha alpha applied while the component is enabled
 * @param uncheckedAlpha alpha applied while the component is disabled
 * @param enabled when it is false, it will disable the component (checkbox)
 * */
@Composable
public fun CustomCheckbox(
    checked: Boolean,
    onCheckedChange: (Boolean) -> Unit,
    label: String? = null,
    modifier: Modifier = Modifier,
    size: CustomCheckBoxSize = CustomCheckBoxSize.Default,
    checkedAlpha: Float = 0.55f,
    uncheckedAlpha: Float = 0.25f,
    enabled: Boolean = true,
){
        // Remembered so the same interaction source, and the ripple state tied to it, survives
        // recompositions.
        val interactionSource = remember { MutableInteractionSource() }
        // Only checked picks the icon; enabled changes alpha and clickability, not the icon.
        val icon = if(checked) CheckboxIcon.Checked else CheckboxIcon.Unchecked
        // Clip comes before clickable so the ripple stays inside the 3.5dp rounded corners.
        // onClick reports !checked but keeps no state, so the caller must pass the new value back
        // or the icon never changes.
        Image(
            modifier = modifier.size(size.toDp())
                .wrapContentSize()
                .clip(RoundedCornerShape(3.5.dp))
                .clickable(
                    interactionSource = interactionSource,
                    indication = ripple(color = MaterialTheme.colors.onSurface.copy(alpha = 0.55f)),
                    enabled = enabled,
                    onClick = { onCheckedChange(!checked) }
                ),
            imageVector = icon,
            contentDescription = label,
            alpha = if(enabled) checkedAlpha else uncheckedAlpha
        )
}

@Composable
private fun Label(
    text: String,
    modifier: Modifier = Modifier,
    textAlign: TextAlign? = null
) {
    Text(
        text = text,
        modifier = modifier,
        color = MaterialTheme.colors.onSurface,
        textAlign = textAlign,
    )
}

/**
 * The when is exhaustive, so a new CustomCheckBoxSize value needs a branch here.
 */
private fun CustomCheckBoxSize.toDp(): Dp = when (this) {
    CustomCheckBoxSize.Default -> 20.dp
    CustomCheckBoxSize.Small -> 16.dp
}

@Composable
private fun CheckboxActivePreview(
    checked: Boolean,
    size: CustomCheckBoxSize,
    enabled: Boolean
) {
    // The preview seeds its own state from checked once; remember ignores later changes to
    // checked.
    var active by remember { mutableStateOf(checked) }
    CustomCheckbox(
        checked = active,
        onCheckedChange = { active = it },
        label = null,
        size = size,
        enabled = enabled
    )
}
