/*
 * Opens url in a custom tab: the CustomTabsIntent's intent gets the parsed url and the no-history
 * flag, and then goes to the result launcher.
 */
package com.welbezo.sportsbook.android.wallet.ui

import android.content.Intent
import android.net.Uri

class OpenCustomTabCoroutine(
    val cctLauncher: androidx.activity.compose.ManagedActivityResultLauncher<Intent, *>,
    val tab: androidx.browser.customtabs.CustomTabsIntent,
    val url: String,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        val tabIntent = tab.intent

        tabIntent.setData(Uri.parse(url))
        // setFlags replaces any flags that were already set on the intent.
        tabIntent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY)

        cctLauncher.launch(tabIntent)
    }
}
