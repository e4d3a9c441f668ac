/*
 * Draws the pre-chat submit button with pre-chat branding colours and passes each click to the
 * caller's onClick. When isVisible is false, nothing is composed, so the button takes no space in
 * the layout. The label comes from a string resource, so it follows the app's locale.
 */
package com.salesforce.android.smi.ui.internal.screens.prechat.components

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.salesforce.android.smi.ui.R
import com.salesforce.android.smi.ui.internal.theme.SMIDimens
import com.salesforce.android.smi.ui.internal.theme.branding

@Composable
fun PreChatButton(
    isVisible: Boolean = true,
    onClick: () -> Unit
) {
    val branding = MaterialTheme.branding.preChat
    // Hiding skips composition entirely rather than drawing a disabled button.
    if (isVisible) {
        Row(
            modifier = Modifier.padding(SMIDimens.Padding.dp16)
        ) {
            // enabled is not passed, so the button stays clickable whenever it is shown.
            Button(
                onClick = { onClick() },
                modifier = Modifier.fillMaxWidth(),
                shape = RoundedCornerShape(SMIDimens.Radius.dp4),
                colors = ButtonDefaults.buttonColors(
                    containerColor = branding.prechatButton,
                    contentColor = branding.prechatButtonText,
                    disabledContainerColor = ButtonDefaults.buttonColors().disabledContainerColor,
                    disabledContentColor = ButtonDefaults.buttonColors().disabledContentColor
                )
            ) {
                // An inner 8 dp padding on the text makes the button taller than the Material
                // default.
                Text(
                    text = stringResource(R.string.smi_pre_chat_submit_button),
                    modifier = Modifier.padding(SMIDimens.Padding.dp8),
                    style = MaterialTheme.typography.titleMedium
                )
            }
        }
    }
}
