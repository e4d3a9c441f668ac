package ie.imobile.extremepush.beacons

import androidx.compose.foundation.layout.Box
import androidx.compose.material.DropdownMenu
import androidx.compose.material.DropdownMenuItem
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.PopupProperties

/**
 * The suggestions menu of a KYC address field (KycFormComposablesKt's InputFieldList), merged into
 * this package by the original build: draws [content] (the field) and, while [expanded] and there
 * are [options], a menu of the options under it, [offsetY] lower. The menu does not take focus
 * from the field, so typing goes on; picking an option reports it to [onSelected].
 */
@Composable
fun AddressSuggestionsDropdown(
    options: List<String>,
    expanded: Boolean,
    onSelected: ((String) -> Unit)?,
    offsetY: Dp,
    modifier: Modifier?,
    content: @Composable () -> Unit,
) {
    Box(modifier ?: Modifier) {
        content()
        DropdownMenu(
            expanded = expanded && options.isNotEmpty(),
            onDismissRequest = {},
            offset = DpOffset(0.dp, offsetY),
            properties = PopupProperties(focusable = false),
        ) {
            options.forEach { option ->
                DropdownMenuItem(onClick = { onSelected?.invoke(option) }) {
                    Text(option)
                }
            }
        }
    }
}
