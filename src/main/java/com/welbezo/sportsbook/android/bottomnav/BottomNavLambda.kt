/*
 * Packs many small callbacks into one Function1, where functionId picks the body that invoke runs
 * on an untyped argument. Most ids cast the argument to a navigation, semantics or WebView
 * builder, set options on it and return Unit. A few ids read a FeatureFlags field, halve a Float
 * or build an animated content transition. Callers must pair each id with an argument of the
 * matching type, because every branch casts without a check and a wrong or null argument makes the
 * cast throw.
 */
package com.welbezo.sportsbook.android.bottomnav

import android.webkit.WebView
import android.widget.FrameLayout
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.core.tween
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.animation.togetherWith
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavOptionsBuilder
import androidx.navigation.NavType
import com.welbezo.shared.accountdetails.AccountDetailsV2ClientInput
import com.welbezo.shared.featureflags.FeatureFlags

/**
 * Small lambdas used by the bottom navigation screens; [functionId] selects which one runs.
 */
class BottomNavLambda(val functionId: Int) : (Any?) -> Any? {
    /**
     * The opt-in is needed because testTagsAsResourceId, which ids 26 and 28 set, is an
     * experimental Compose UI API.
     */
    @OptIn(ExperimentalComposeUiApi::class)
    @Suppress("UNCHECKED_CAST")
    override fun invoke(o: Any?): Any? = when (functionId) {
        0 -> {
            val navOptions = o as NavOptionsBuilder
            navOptions.popUpTo(0)
            Unit
        }
        1 -> {
            o as AccountDetailsV2ClientInput
            Unit
        }
        2 -> {
            o as AccountDetailsV2ClientInput
            Unit
        }
        // Ids 3 and 25 both return the notification banner flag.
        3 -> (o as FeatureFlags).notificationBannerV2Enabled
        4 -> {
            val argument = o as NavArgumentBuilder
            argument.type = NavType.StringArrayType
            Unit
        }
        5 -> {
            val argument = o as NavArgumentBuilder
            argument.type = NavType.StringType
            Unit
        }
        // Unlike ids 5, 12 and 17, this string argument may be absent, and it then defaults to
        // null.
        6 -> {
            val argument = o as NavArgumentBuilder
            argument.type = NavType.StringType
            argument.defaultValue = null
            argument.nullable = true
            Unit
        }
        7 -> {
            val semantics = o as SemanticsPropertyReceiver
            semantics.contentDescription = "Handle"
            Unit
        }
        // Four ids share this nullable string argument with no default set.
        8, 9, 10, 11 -> {
            val argument = o as NavArgumentBuilder
            argument.type = NavType.StringType
            argument.nullable = true
            Unit
        }
        12 -> {
            val argument = o as NavArgumentBuilder
            argument.type = NavType.StringType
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
            // targetState must be a Boolean. True and false each pair their own enter and exit
            // specs, so edit the two branches separately.
            val scope = o as AnimatedContentTransitionScope<Boolean>
            // Different enter/exit animations depending on the target state
            if (scope.targetState) {
                // Moving to true slides and expands the new content over 200 ms while the old
                // content fades out in 100 ms.
                val enter = slideInVertically(tween(200)) + expandVertically(tween(200))
                val exit = fadeOut(tween(100))
                enter togetherWith exit
            } else {
                // tween(50, 200) delays the fade-in by 200 ms, so it starts as the 200 ms
                // slide-out and shrink end, and then it lasts 50 ms.
                val enter = fadeIn(tween(50, 200))
                val exit = slideOutVertically(tween(200)) + shrinkVertically(tween(200))
                enter togetherWith exit
            }
        }
        // Scales the input by half; for example, 0.8f becomes 0.4f.
        16 -> (o as Float) * 0.5f
        17 -> {
            val argument = o as NavArgumentBuilder
            argument.type = NavType.StringType
            Unit
        }
        18 -> {
            val argument = o as NavArgumentBuilder
            argument.type = NavType.BoolType
            argument.defaultValue = false
            Unit
        }
        19 -> {
            val argument = o as NavArgumentBuilder
            argument.type = NavType.IntType
            argument.defaultValue = -1
            Unit
        }
        // Only nullability is set here; this branch leaves the argument type unset.
        20, 21, 22, 23 -> {
            val argument = o as NavArgumentBuilder
            argument.nullable = true
            Unit
        }
        24 -> {
            val navOptions = o as NavOptionsBuilder
            // Reuses the destination already on top of the back stack instead of pushing a second
            // copy.
            navOptions.launchSingleTop = true
            Unit
        }
        25 -> (o as FeatureFlags).notificationBannerV2Enabled
        26 -> {
            val semantics = o as SemanticsPropertyReceiver
            // Exposes Compose test tags as resource ids so that view-based UI test tools can find
            // the node.
            semantics.testTagsAsResourceId = true
            semantics.testTag = "quick game preference"
            Unit
        }
        27 -> (o as FeatureFlags).casinoGameHideBalanceEnabled
        28 -> {
            val semantics = o as SemanticsPropertyReceiver
            semantics.testTagsAsResourceId = true
            Unit
        }
        else -> {
            // Any id outside 0 to 28, negatives included, lands here and sets up a WebView with a
            // transparent background, no content or file access, and JavaScript and DOM storage
            // turned on.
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
