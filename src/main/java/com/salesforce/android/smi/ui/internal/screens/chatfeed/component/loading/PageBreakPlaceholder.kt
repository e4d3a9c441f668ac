/*
 * Draws a loading placeholder shaped like a page break by handing PageBreak one PlaceholderItem
 * sized from the SMISpace and SMISize theme tokens, with a preview that renders it inside
 * SMITheme.
 */
package com.salesforce.android.smi.ui.internal.screens.chatfeed.component.loading

import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview

import com.salesforce.android.smi.ui.internal.common.preview.ExcludeFromJacocoGeneratedReport
import com.salesforce.android.smi.ui.internal.screens.chatfeed.component.common.PageBreak
import com.salesforce.android.smi.ui.internal.theme.SMISize
import com.salesforce.android.smi.ui.internal.theme.SMISpace
import com.salesforce.android.smi.ui.internal.theme.SMITheme

@Composable
fun PageBreakPlaceholder() {
    // Padding comes before widthIn, so the SMISize.x10 cap applies to the bar inside the
    // SMISpace.x3 margins; the width can shrink below that cap, while the height stays fixed at
    // SMISize.x2.
    PageBreak(
        content = {
            PlaceholderItem(
                modifier = Modifier
                    .padding(horizontal = SMISpace.x3)
                    .widthIn(max = SMISize.x10)
                    .height(SMISize.x2)
            )
        },
    )
}

@ExcludeFromJacocoGeneratedReport
@Preview("PageBreakPlaceholder", showBackground = true)
@Composable
private fun PageDividerPlaceholderPreview() {
    SMITheme {
        PageBreakPlaceholder()
    }
}
