package com.welbezo.sportsbook.android.bootstrap

import android.app.Activity
import android.content.Context
import android.view.Window
import android.view.WindowManager
import com.welbezo.sportsbook.android.navigation.NavigationHelpers

// Kinds 0-4 open the given url; the other kinds set window flags for a DisposableEffect
// and return its dispose result.
class WindowEffectHandler(
    private val context: Context,
    private val kind: Int,
) : Function1<Any, Any> {
    /**
     * Kinds 0 to 4 return Unit. Kinds 5 and above return the c(...) result for use as a dispose
     * value.
     */
    override fun invoke(value: Any): Any =
        when (kind) {
            0, 1, 2, 3, 4 -> {
                // The value must be a String, or the cast throws.
                NavigationHelpers.openExternalBrowser(context, value as String)
                Unit
            }
            // Flags are added only when context is an Activity. c(...) still runs and is returned
            // either way.
            5 -> {
                (context as? Activity)?.window
                    ?.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON or WindowManager.LayoutParams.FLAG_SECURE)
                androidx.activity.compose.c(context, 12)
            }
            else -> {
                // If no window is found, the flag is skipped and c receives null.
                val window: Window? = com.datadog.android.log.internal.logger.b.A(context)?.window
                window?.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
                androidx.activity.compose.c(window, 15)
            }
        }
}
