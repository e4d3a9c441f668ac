package com.welbezo.sportsbook.android.casino.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.welbezo.sportsbook.android.auth.components.AuthContentLambda

internal object CasinoHtmlScreen {
    @JvmStatic
    @Composable
    fun HtmlScreen(
        initialHtml: String,
        screenTitle: String,
        onNavigateUp: () -> Unit
    ) {
        com.datadog.android.log.internal.logger.b.m(4)
        // The outer Box has no size of its own, so the Surface fills whatever space the parent
        // allows.
        Box(modifier = Modifier) {
            Surface(modifier = Modifier.fillMaxSize()) {
                // Arguments go in the order html, back callback, title, not the order of this
                // function's parameters.
                AuthContentLambda(initialHtml, onNavigateUp, screenTitle)
            }
        }
    }
}
