package com.welbezo.sportsbook.android.casino.web.accompanist

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch

/**
 * Drives the web view from outside it: loads are queued as events that the web view collects,
 * and the client keeps the back and forward availability up to date.
 */
class WebViewNavigator(private val coroutineScope: CoroutineScope) {

    private val contentEvents: MutableSharedFlow<WebContent> = MutableSharedFlow(replay = 1)

    /**
     * The last requested content is replayed, so a web view created after the load call still
     * loads it.
     */
    val content: SharedFlow<WebContent> = contentEvents

    val canGoBack: MutableState<Boolean> = mutableStateOf(false)

    val canGoForward: MutableState<Boolean> = mutableStateOf(false)

    fun loadHtml(
        html: String,
        baseUrl: String? = null,
        mimeType: String? = null,
        encoding: String? = "utf-8",
        historyUrl: String? = null,
    ) {
        coroutineScope.launch {
            contentEvents.emit(WebContent(html, baseUrl, mimeType, encoding, historyUrl))
        }
    }
}
