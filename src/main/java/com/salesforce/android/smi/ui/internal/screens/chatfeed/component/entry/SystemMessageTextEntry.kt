/*
 * Draws a centered system message row in the chat feed: a primary line, an optional secondary line
 * below it, and a PageDivider under both. The outer column stacks the text block above the divider
 * at full width. The inner column pads the text with Padding.dp64 at the sides and Padding.dp8
 * above and below, and spaces the lines by Padding.dp8. SystemText supplies the shared style, and
 * the preview shows the one-line and two-line forms.
 */
package com.salesforce.android.smi.ui.internal.screens.chatfeed.component.entry

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import com.salesforce.android.smi.ui.internal.common.preview.ExcludeFromJacocoGeneratedReport
import com.salesforce.android.smi.ui.internal.screens.chatfeed.component.common.PageDivider
import com.salesforce.android.smi.ui.internal.theme.SMIDimens.Padding
import com.salesforce.android.smi.ui.internal.theme.SMITheme
import com.salesforce.android.smi.ui.internal.theme.branding

@Composable
fun SystemMessageTextEntry(
    text: String,
    secondaryText: String? = null,
) {
    // The divider sits outside the padded inner column, so it spans the full width without the
    // horizontal inset.
    Column(modifier = Modifier.fillMaxWidth()) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = Padding.dp64, vertical = Padding.dp8),
            verticalArrangement = Arrangement.spacedBy(Padding.dp8, Alignment.CenterVertically),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            SystemText(text = text)
            // A null secondaryText adds no second line and no extra spacing, so the row keeps its
            // single-line height.
            if (secondaryText != null) {

                SystemText(text = secondaryText)
            }
        }

        PageDivider()
    }
}


@Composable
@ExcludeFromJacocoGeneratedReport
private fun SystemMessageTextEntryPreview() {
    SMITheme {
        Column {
            SystemMessageTextEntry(text = "A system message")
            SystemMessageTextEntry(text = "A system message", secondaryText = "a long piece of secondary data")
        }
    }
}

@Composable
private fun SystemText(text: String) {
    // The separator colour is copied with alpha 1.0f so the text stays fully opaque even if the
    // branding colour is translucent.
    Text(
        text = text,
        color = MaterialTheme.branding.chatFeed.chatSeparator.copy(alpha = 1.0f),
        textAlign = TextAlign.Center,
        style = MaterialTheme.typography.bodyMedium,
    )
}
