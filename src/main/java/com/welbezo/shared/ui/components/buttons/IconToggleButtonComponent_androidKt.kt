/*
 * Two previews show IconToggleButtonComponent checked and unchecked inside CommonFbgTheme, with
 * default size and colour.
 */
package com.welbezo.shared.ui.components.buttons

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.welbezo.shared.CommonFbgTheme

@Preview
@Composable
private fun CommonIconToggleButtonComponentCheckedPreview() {
    CommonFbgTheme {
        // The empty callback means a tap never changes the preview.
        IconToggleButtonComponent(checked = true, onCheckedChange = {})
    }
}

@Preview
@Composable
private fun CommonIconToggleButtonComponentUncheckedPreview() {
    CommonFbgTheme {
        IconToggleButtonComponent(checked = false, onCheckedChange = {})
    }
}
