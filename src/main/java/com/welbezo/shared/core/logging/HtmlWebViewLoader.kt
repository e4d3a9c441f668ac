/*
 * Wraps one HTML string as a two-argument function whose behaviour depends on kind: 0 hands the
 * string, a Koin scope and parameters to createLogbookDefinition, and any other value renders the
 * HTML in a WebView.
 */
package com.welbezo.shared.core.logging

import android.webkit.WebView
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class HtmlWebViewLoader
    internal constructor(
        private val data: String,
        private val kind: Int,
    ) : Function2<Any?, Any?, Any?> {
        override fun invoke(p1: Any?, p2: Any?): Any? {
            when (kind) {
                0 -> {
                    return createLogbookDefinition(data, p1 as Scope, p2 as ParametersHolder)
                }
                else -> {
                    val webView = p1 as WebView
                    val url = p2 as String
                    // The url is both the base URL for relative links and the history URL.
                    webView.loadDataWithBaseURL(url, data, "text/html", "UTF-8", url)
                    return Unit
                }
            }
        }
    }
