package com.welbezo.sportsbook.android.bottomnav

import com.welbezo.android.betslip.ScreenActionHandler
import java.net.URLDecoder
import java.net.URLEncoder

/**
 * Screen body for a route. caseIndex picks the branch: 0 renders the URL screen, and any other
 * value renders the handler-only screen.
 */
class ScreenLambda(
    val handler: ScreenActionHandler,
    val caseIndex: Int
) : (androidx.compose.animation.t, androidx.navigation.s, androidx.compose.runtime.o?, Int) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(
        animatedScope: androidx.compose.animation.t,
        backStackEntry: androidx.navigation.s,
        composer: androidx.compose.runtime.o?,
        changed: Int
    ) {
        when (caseIndex) {
            0 -> {
                val composerImpl = composer as androidx.compose.runtime.s
                composerImpl.W(-452246095)
                var rememberedUrl = composerImpl.M()
                val empty = androidx.compose.runtime.n.a
                // The URL is decoded only when the slot is still empty. Later recompositions reuse
                // the stored string instead of re-reading the back stack entry. A missing argument
                // falls back to an empty string, so decode never receives null.
                if (rememberedUrl === empty) {
                    // The "url" argument is stored URL-encoded in the back stack entry
                    val encodedUrl = backStackEntry.a()?.getString("url")
                    val decodedUrl: String = URLDecoder.decode(encodedUrl ?: "", "UTF-8")
                    URLEncoder.encode(decodedUrl, "UTF-8")
                    composerImpl.g0(decodedUrl)
                    rememberedUrl = decodedUrl
                }
                val url = rememberedUrl as String
                composerImpl.r(false)
                // This is a case-sensitive prefix match. Only URLs starting with this prefix are
                // passed on as deep links.
                val isDeepLink = url.startsWith("https://fanaticsapp", false)
                composerImpl.W(-452241161)
                val handlerChanged = composerImpl.h(handler)
                var rememberedDeeplinkCallback = composerImpl.M()
                // Rebuilt when handler differs so the callback never calls a stale handler.
                // Otherwise the stored instance is reused. Index 0 is the deep-link callback and 1
                // the back callback.
                if (handlerChanged || rememberedDeeplinkCallback === empty) {
                    rememberedDeeplinkCallback = ScreenActionCallback(handler, 0)
                    composerImpl.g0(rememberedDeeplinkCallback)
                }
                val onHandleDeeplink = rememberedDeeplinkCallback as () -> Unit
                composerImpl.r(false)
                composerImpl.W(-452238629)
                val handlerChangedAgain = composerImpl.h(handler)
                var rememberedBackCallback = composerImpl.M()
                if (handlerChangedAgain || rememberedBackCallback === empty) {
                    rememberedBackCallback = ScreenActionCallback(handler, 1)
                    composerImpl.g0(rememberedBackCallback)
                }
                val onNavigateBack = rememberedBackCallback as () -> Unit
                composerImpl.r(false)
                org.slf4j.helpers.n.b(
                    url, onHandleDeeplink, null, null, false, onNavigateBack, isDeepLink, false, false, null, null,
                    null, null, 0L, composerImpl, 196614, 0, 32540
                )
            }
            else -> {
                // Every caseIndex other than 0 ends up here.
                com.datadog.android.log.internal.logger.b.d(handler, null, composer, 0)
            }
        }
    }
}
