/*
 * Shows a web view system message as a remote rich link by forwarding highlight, title and url to
 * RichLinkEntry with isLocal fixed to false. The preview passes one sample address as both the
 * title and the url.
 */
package com.salesforce.android.smi.ui.internal.screens.chatfeed.component.entry

import androidx.compose.runtime.Composable
import com.salesforce.android.smi.ui.internal.common.preview.ExcludeFromJacocoGeneratedReport
import com.salesforce.android.smi.ui.internal.theme.SMITheme
import java.net.URL

@Composable
fun SystemMessageWebViewEntry(
    highlight: Boolean,
    title: String,
    url: URL?,
) {
    // The url is passed on as given, including null.
    RichLinkEntry(
        isLocal = false,
        highlight = highlight,
        title = title,
        url = url
    )
}

@Composable
@ExcludeFromJacocoGeneratedReport
private fun SystemMessageWebViewEntryPreview() {
    SMITheme {
        SystemMessageWebViewEntry(
            highlight = true,
            title = "https://www.company.example/form/signup/record_cloud",
            url = URL("https://www.company.example/form/signup/record_cloud")
        )
    }
}
