/*
 * Renders a text chat message inside a MessageBubble, choosing the sent or received branding text
 * color from `isLocal`, and passes the string to AutoLinkText. The bubble's semantics carry the
 * full message so accessibility services read it as one text node. Two previews wrap sample
 * inbound and outbound messages in SMITheme, which provides the MaterialTheme branding and
 * typography the entry reads.
 */
package com.salesforce.android.smi.ui.internal.screens.chatfeed.component.entry

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.text
import androidx.compose.ui.text.AnnotatedString
import com.salesforce.android.smi.ui.internal.common.component.AutoLinkText
import com.salesforce.android.smi.ui.internal.common.preview.ExcludeFromJacocoGeneratedReport
import com.salesforce.android.smi.ui.internal.screens.chatfeed.component.common.MessageBubble
import com.salesforce.android.smi.ui.internal.theme.SMITheme
import com.salesforce.android.smi.ui.internal.theme.branding

@Composable
internal fun TextEntry(isLocal: Boolean, highlight: Boolean, text: String) {
    MessageBubble(
        modifier = Modifier.semantics {
            this.text = AnnotatedString(text)
        },
        isLocal = isLocal,
        highlight = highlight,
    ) {
        // Local messages take the sent-bubble color and all others the received-bubble color, to
        // match the bubble side MessageBubble picks from the same flag.
        val textColor = if (isLocal) {
            MaterialTheme.branding.chatFeed.sentBubbleText
        } else {
            MaterialTheme.branding.chatFeed.receivedBubbleText
        }
        AutoLinkText(text, color = textColor, style = MaterialTheme.typography.bodyMedium)
    }
}

@ExcludeFromJacocoGeneratedReport
@Composable
private fun TextBubbleInboundPreview() {
    SMITheme {
        TextEntry(isLocal = false, highlight = false, "Inbound message")
    }
}

@ExcludeFromJacocoGeneratedReport
@Composable
private fun TextBubbleOutboundPreview() {
    SMITheme {
        TextEntry(isLocal = true, highlight = false, """Outbound message""")
    }
}
