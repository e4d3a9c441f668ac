/*
 * Shows a given HTML string in a WebView on a full-size surface, below a header row built from the
 * screen title and the up callback.
 */
package com.welbezo.sportsbook.android.casino.ui

import android.webkit.WebView
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView

internal object CasinoHtmlScreen {
    @JvmStatic
    @Composable
    fun HtmlScreen(
        initialHtml: String,
        screenTitle: String,
        onNavigateUp: () -> Unit
    ) {
        com.datadog.android.log.internal.logger.b.m(4)
        Box(modifier = Modifier) {
            Surface(modifier = Modifier.fillMaxSize()) {
                // The title bar with the up button above the html.
                Column {
                    androidx.work.impl.a(screenTitle, null, onNavigateUp)
                    // The factory runs only when the WebView is created, so initialHtml is loaded
                    // once; with no update block, a new initialHtml on recomposition does not
                    // reload the page.
                    AndroidView(factory = { context ->
                        WebView(context).apply { loadDataWithBaseURL(null, initialHtml, "text/html", "UTF-8", null) }
                    })
                }
            }
        }
    }
}
