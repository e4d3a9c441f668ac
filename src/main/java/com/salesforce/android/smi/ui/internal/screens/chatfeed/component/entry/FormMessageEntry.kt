/*
 * Draws a form message in the chat feed as a MessageBubble whose body is the form title and whose
 * leading slot is a filled box centred on the form icon. The isEnabled flag chooses both the box
 * background and the icon tint from the branding theme. Highlight is passed unchanged to the
 * bubble.
 */
package com.salesforce.android.smi.ui.internal.screens.chatfeed.component.entry

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Devices
import androidx.compose.ui.tooling.preview.Preview
import com.salesforce.android.smi.ui.internal.common.preview.ExcludeFromJacocoGeneratedReport
import com.salesforce.android.smi.ui.internal.common.domain.extensions.tintable
import com.salesforce.android.smi.ui.internal.screens.chatfeed.component.common.MessageBubble
import com.salesforce.android.smi.ui.internal.theme.SMIDimens
import com.salesforce.android.smi.ui.internal.theme.SMITheme
import com.salesforce.android.smi.ui.internal.theme.branding
import com.salesforce.android.smi.ui.internal.theme.icons

@Composable
internal fun FormMessageEntry(
    highlight: Boolean,
    title: String,
    isEnabled: Boolean
) {
    // Enabled forms use the common icon background, and disabled ones switch to the common
    // disabled color. The foreground below switches in step with the same flag.
    val iconColor = if (isEnabled) {
        MaterialTheme.branding.common.iconBackground
    } else {
        MaterialTheme.branding.common.iconDisabled
    }
    // The disabled foreground comes from the form branding group, not the common group used for
    // the other three colors.
    val foreground = if (isEnabled) {
        MaterialTheme.branding.common.iconForeground
    } else {
        MaterialTheme.branding.form.formCellIconDisabled
    }
    // isLocal is fixed to false, so a form entry always takes the bubble's non-local styling,
    // whatever the message's origin.
    MessageBubble(
        highlight = highlight,
        isLocal = false,
        content = {
            Text(
                text = title,
                style = MaterialTheme.typography.bodyMedium
            )
        },
        leadingContent = {
            Box(
                modifier = Modifier
                    .background(iconColor)
                    .fillMaxSize(),
                contentAlignment = Alignment.Center
            ) {
                // The icon has a null content description, so it carries no spoken label of its
                // own. Its tint goes through tintable together with the same form painter it
                // draws.
                Icon(
                    painter = MaterialTheme.icons.form,
                    contentDescription = null,
                    modifier = Modifier.padding(SMIDimens.Padding.dp12),
                    tint = foreground.tintable(MaterialTheme.icons.form)
                )
            }
        }
    )
}

@Preview(device = Devices.PIXEL_4_XL)
@ExcludeFromJacocoGeneratedReport
@Composable
private fun FormMessageEntryPreview() {
    SMITheme {
        FormMessageEntry(
            highlight = false,
            title = "Form 1 with long name it is because",
            isEnabled = true
        )
    }
}
