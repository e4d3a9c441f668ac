/*
 * Dispatches a single invoke on the fixed mode and casts its argument and target to that mode's
 * types, so a mismatch throws ClassCastException. Mode 1 returns a configured WebView, mode 0
 * returns buildGamesListUrl's result, and every other mode appends to the target builder.
 */
package com.welbezo.shared.casino.data

import android.content.Context
import android.view.ViewGroup
import android.webkit.CookieManager
import android.webkit.WebView
import com.welbezo.shared.core.api.ApiUrlBuilder
import com.welbezo.sportsbook.android.composeable.web.CookieFlushCallback
import com.welbezo.sportsbook.android.composeable.web.InlineBrowserClient

// Combines several functions; mode 0 builds the games list request, mode 1 creates
// the inline WebView, any other mode percent-encodes a single byte into a StringBuilder.
class ModeSwitchFunction(
    val enabledFlag: Boolean,
    val target: Any,
    val secondFlag: Boolean,
    val mode: Int,
) : Function1<Any?, Any?> {
    /**
     * Fixes mode to 1, so this form always builds the WebView; its argument order differs from the
     * primary constructor.
     */
    constructor(
        target: InlineBrowserClient,
        enabledFlag: Boolean,
        secondFlag: Boolean,
    ) : this(
        enabledFlag,
        target,
        secondFlag,
        1,
    )

    override fun invoke(p: Any?): Any? {
        return when (mode) {
            1 -> {
                val context = p as Context
                WebView(context).apply {
                    // Colour 0 is transparent and -1 is MATCH_PARENT, so the view fills its parent
                    // without painting a background.
                    setBackgroundColor(0)
                    layoutParams = ViewGroup.LayoutParams(-1, -1)
                    webViewClient = target as InlineBrowserClient
                    settings.apply {
                        allowContentAccess = false
                        @Suppress("DEPRECATION")
                        allowFileAccess = false
                        javaScriptEnabled = true
                        domStorageEnabled = enabledFlag
                    }
                    // When secondFlag is set, every cookie is removed while the view is built,
                    // with CookieFlushCallback passed as the completion callback.
                    if (secondFlag) {
                        val cookieManager = CookieManager.getInstance()
                        val callback = CookieFlushCallback(cookieManager)
                        cookieManager.removeAllCookies(callback)
                    }
                }
            }

            0 -> {
                val context = p as ApiUrlBuilder.ApiBuilderContext
                DefaultCasinoGamesApi.buildGamesListUrl(
                    enabledFlag,
                    target as DefaultCasinoGamesApi,
                    secondFlag,
                    context,
                )
            }

            else -> {
                val b = p as Byte
                val builder = target as StringBuilder
                when {
                    // Space becomes '+' when enabledFlag is true, else "%20"; for example, byte 32
                    // with enabledFlag false appends three characters.
                    b == 32.toByte() -> {
                        if (enabledFlag) builder.append('+') else builder.append("%20")
                    }

                    // Bytes in b.a are always copied as characters; bytes in b.c are copied only
                    // when secondFlag is false, otherwise they go to the else branch.
                    b in io.ktor.http.b.a ||
                        (!secondFlag && b in io.ktor.http.b.c) -> {
                        builder.append(b.toInt().toChar())
                    }

                    else -> builder.append(io.ktor.http.b.h(b))
                }
                // Returns Unit because this mode's output is the mutated builder.
                Unit
            }
        }
    }
}
