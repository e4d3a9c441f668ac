package com.welbezo.sportsbook.android.wallet.ui

import android.content.Intent
import android.net.Uri

class OpenCustomTabCoroutine(
    val cctLauncher: androidx.activity.compose.q,
    val tab: androidx.browser.customtabs.f,
    val url: String,
) : suspend (kotlinx.coroutines.C) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.C) {
        val tabIntent = tab.a

        tabIntent.setData(Uri.parse(url))
        // setFlags replaces any flags already on the tab intent. FLAG_ACTIVITY_NO_HISTORY keeps
        // the launched page out of the back stack.
        tabIntent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY)

        cctLauncher.a(tabIntent)
    }
}
