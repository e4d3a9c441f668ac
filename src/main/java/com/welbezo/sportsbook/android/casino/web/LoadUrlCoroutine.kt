package com.welbezo.sportsbook.android.casino.web

import android.content.Context
import com.welbezo.sportsbook.android.casino.web.accompanist.WebViewNavigator
import kotlinx.coroutines.CoroutineScope

// Coroutine block that loads the URL through the navigator
fun LoadUrlCoroutine(
    loadUrl: (WebViewNavigator, Context) -> Unit,
    navigator: WebViewNavigator,
    context: Context
): suspend CoroutineScope.() -> Unit = {
    loadUrl(navigator, context)
}
