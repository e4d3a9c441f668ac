/*
 * Shows the pre-chat screen heading as centred, full-width large title text. The wording is
 * derived from the view mode, so the heading changes with the mode.
 */
package com.salesforce.android.smi.ui.internal.screens.prechat.components

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import com.salesforce.android.smi.ui.internal.screens.prechat.PreChatViewMode
import com.salesforce.android.smi.ui.internal.screens.prechat.util.mapToString
import com.salesforce.android.smi.ui.internal.theme.SMIDimens
import com.salesforce.android.smi.ui.internal.theme.branding

@Composable
fun PreChatTitle(viewMode: PreChatViewMode) {
    // The text comes from viewMode.mapToString(), and its colour is the branding's pre-chat text
    // colour, read from the theme.
    Text(
        text = viewMode.mapToString(),
        modifier = Modifier
            .fillMaxWidth()
            .padding(SMIDimens.Padding.dp12),
        color = MaterialTheme.branding.preChat.prechatText,
        textAlign = TextAlign.Center,
        style = MaterialTheme.typography.titleLarge
    )
}
