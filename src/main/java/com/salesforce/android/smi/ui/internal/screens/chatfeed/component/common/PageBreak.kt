/*
 * Draws a full-width horizontal break in which two dividers sit on either side of caller-supplied
 * content, all centered vertically. PageBreak puts a PageDivider before and after an inner row
 * holding the content. The content keeps its natural width and the two dividers take the width
 * that is left. PageDivider wraps the Material 3 Divider, with a one-dp stroke and the chat feed's
 * separator color from the branding theme as defaults.
 */
package com.salesforce.android.smi.ui.internal.screens.chatfeed.component.common

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Divider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp

import com.salesforce.android.smi.ui.internal.common.preview.ExcludeFromJacocoGeneratedReport
import com.salesforce.android.smi.ui.internal.theme.SMIDimens
import com.salesforce.android.smi.ui.internal.theme.SMITheme
import com.salesforce.android.smi.ui.internal.theme.branding

@Composable
fun PageBreak(
    content: @Composable RowScope.() -> Unit
) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(SMIDimens.Padding.dp8, Alignment.CenterHorizontally),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Both dividers have weight 1f, so they split the width the content leaves over equally.
        // This keeps the content centered however wide it is.
        PageDivider(Modifier.weight(1f))
        // Children inside the content are spaced 4 dp apart. That is tighter than the 8 dp gap
        // between the dividers and the content.
        Row(
            horizontalArrangement = Arrangement.spacedBy(SMIDimens.Padding.dp4, Alignment.CenterHorizontally),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            content()
        }
        PageDivider(Modifier.weight(1f))
    }
}

@Composable
fun PageDivider(
    modifier: Modifier = Modifier,
    thickness: Dp = SMIDimens.Stroke.dp1,
    color: Color = MaterialTheme.branding.chatFeed.chatSeparator,
) {
    Divider(
        modifier = modifier,
        thickness = thickness,
        color = color,
    )
}

// region Previews
@Composable
@ExcludeFromJacocoGeneratedReport
private fun PageDividerPreview() {
    SMITheme {
        PageBreak {
            Text(text = "Static Reasoning")
        }
    }
}
// endregion
