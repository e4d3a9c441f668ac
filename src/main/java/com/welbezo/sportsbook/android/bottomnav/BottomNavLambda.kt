package com.welbezo.sportsbook.android.bottomnav

import android.webkit.WebView
import android.widget.FrameLayout
import com.welbezo.shared.accountdetails.AccountDetailsV2ClientInput
import com.welbezo.shared.featureflags.FeatureFlags

/**
 * Small lambdas used by the bottom navigation screens; [functionId] selects which one runs.
 */
class BottomNavLambda(val functionId: Int) : (Any?) -> Any? {
    /**
     * functionId never changes after construction. Any id without its own branch, including
     * negatives and 29 or more, falls to the WebView branch, so o must match the cast of the
     * chosen branch or a ClassCastException is thrown.
     */
    override fun invoke(o: Any?): Any? = when (functionId) {
        0 -> {
            val navOptions = o as androidx.navigation.A0
            androidx.navigation.A0.d(navOptions, 0)
            Unit
        }
        1 -> {
            // Ids 1, 2, 13 and 14 only check the type of o and return Unit.
            o as AccountDetailsV2ClientInput
            Unit
        }
        2 -> {
            o as AccountDetailsV2ClientInput
            Unit
        }
        // Ids 3 and 25 return the same Boolean flag.
        3 -> (o as FeatureFlags).notificationBannerV2Enabled
        4 -> {
            val argument = o as androidx.navigation.n
            argument.a(androidx.navigation.I0.p)
            Unit
        }
        5 -> {
            val argument = o as androidx.navigation.n
            argument.a(androidx.navigation.I0.o)
            Unit
        }
        6 -> {
            val argument = o as androidx.navigation.n
            argument.a(androidx.navigation.I0.o)
            val builder = argument.a
            builder.c = null
            builder.d = true
            builder.b = true
            Unit
        }
        7 -> {
            val semantics = o as androidx.compose.ui.semantics.O
            androidx.compose.ui.semantics.K.g("Handle", semantics)
            Unit
        }
        // Ids 8 to 11 share one body, as do 20 to 23.
        8, 9, 10, 11 -> {
            val argument = o as androidx.navigation.n
            argument.a(androidx.navigation.I0.o)
            argument.a.b = true
            Unit
        }
        12 -> {
            val argument = o as androidx.navigation.n
            argument.a(androidx.navigation.I0.o)
            Unit
        }
        13 -> {
            o as FrameLayout
            Unit
        }
        14 -> {
            o as FrameLayout
            Unit
        }
        15 -> {
            // a() must return a Boolean. True and false each pair their own enter and exit specs
            // through c0, so edit the two branches separately.
            val scope = o as androidx.compose.animation.v
            // Different enter/exit animations depending on the target state
            if ((scope as androidx.compose.animation.B).a() as Boolean) {
                val enter = androidx.compose.animation.R0.m(
                    androidx.compose.animation.core.f.u(200, 0, null, 6), null, 2
                ).a(
                    androidx.compose.animation.R0.c(
                        androidx.compose.animation.core.f.u(200, 0, null, 6), null, null, 14
                    )
                )
                val exit = androidx.compose.animation.R0.e(
                    androidx.compose.animation.core.f.u(100, 0, null, 6), 2
                )
                androidx.compose.animation.c0(enter, exit)
            } else {
                val enter = androidx.compose.animation.R0.d(
                    androidx.compose.animation.core.f.u(50, 200, null, 4), 0.0f, 2
                )
                val exit = androidx.compose.animation.R0.n(
                    androidx.compose.animation.core.f.u(200, 0, null, 6), null, 2
                ).a(
                    androidx.compose.animation.R0.j(
                        androidx.compose.animation.core.f.u(200, 0, null, 6), null, null, 14
                    )
                )
                androidx.compose.animation.c0(enter, exit)
            }
        }
        // Halves the input, for example 0.8f gives 0.4f.
        16 -> (o as Float) * 0.5f
        17 -> {
            val argument = o as androidx.navigation.n
            argument.a(androidx.navigation.I0.o)
            Unit
        }
        18 -> {
            val argument = o as androidx.navigation.n
            argument.a(androidx.navigation.I0.l)
            val builder = argument.a
            builder.c = false
            builder.d = true
            Unit
        }
        19 -> {
            val argument = o as androidx.navigation.n
            argument.a(androidx.navigation.I0.b)
            val builder = argument.a
            builder.c = -1
            builder.d = true
            Unit
        }
        20, 21, 22, 23 -> {
            val argument = o as androidx.navigation.n
            argument.a.b = true
            Unit
        }
        24 -> {
            val navOptions = o as androidx.navigation.A0
            navOptions.b = true
            Unit
        }
        25 -> (o as FeatureFlags).notificationBannerV2Enabled
        26 -> {
            val semantics = o as androidx.compose.ui.semantics.O
            androidx.compose.ui.semantics.L.a(semantics)
            androidx.compose.ui.semantics.K.l("quick game preference", semantics)
            Unit
        }
        27 -> (o as FeatureFlags).casinoGameHideBalanceEnabled
        28 -> {
            val semantics = o as androidx.compose.ui.semantics.O
            androidx.compose.ui.semantics.L.a(semantics)
            Unit
        }
        else -> {
            // A background color of 0 is fully transparent. File and content access are off, while
            // JavaScript and DOM storage are on.
            val webView = o as WebView
            webView.setBackgroundColor(0)
            webView.settings.allowContentAccess = false
            webView.settings.allowFileAccess = false
            webView.settings.javaScriptEnabled = true
            webView.settings.domStorageEnabled = true
            Unit
        }
    }
}
