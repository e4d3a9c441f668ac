/*
 * Composable navigation content that picks its screen by caseIndex. Case 0 reads the URL-encoded
 * "url" argument from the back stack entry and decodes it once. It then checks whether the URL
 * starts with a fixed deep-link prefix and shows InAppBrowser with two callbacks built from the
 * handler. Every other index passes the handler to d instead.
 */
package com.welbezo.sportsbook.android.bottomnav

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color
import androidx.navigation.NavBackStackEntry
import com.welbezo.android.betslip.ScreenActionHandler
import com.datadog.android.log.internal.logger.d
import java.net.URLDecoder
import java.net.URLEncoder

class ScreenLambda(
    val handler: ScreenActionHandler,
    val caseIndex: Int
) : @Composable (AnimatedContentScope, NavBackStackEntry) -> Unit {
    @Suppress("UNCHECKED_CAST")
    @Composable
    override fun invoke(
        animatedScope: AnimatedContentScope,
        backStackEntry: NavBackStackEntry,
    ) {
        when (caseIndex) {
            0 -> {
                // Remembered so decoding runs only once; a missing argument decodes to an empty
                // string, which also makes isDeepLink false.
                val url = remember {
                    // The "url" argument is stored URL-encoded in the back stack entry
                    val encodedUrl = backStackEntry.arguments?.getString("url")
                    val decodedUrl: String = URLDecoder.decode(encodedUrl ?: "", "UTF-8")
                    URLEncoder.encode(decodedUrl, "UTF-8")
                    decodedUrl
                }
                // The prefix test is case-sensitive, since ignoreCase is false.
                val isDeepLink = url.startsWith("https://fanaticsapp", false)
                // Both callbacks are remembered per handler and differ only in the index given to
                // ScreenSelectAction.
                val onHandleDeeplink = remember(handler) { ScreenSelectAction(handler, 0) } as () -> Unit
                val onNavigateBack = remember(handler) { ScreenSelectAction(handler, 1) } as () -> Unit
                org.slf4j.helpers.n.InAppBrowser(
                    url, onHandleDeeplink, null, null, false, onNavigateBack, isDeepLink, false, false, null, null,
                    null, null, Color.Unspecified
                )
            }
            else -> {
                com.datadog.android.log.internal.logger.b.d(handler)
            }
        }
    }
}
