package com.welbezo.sportsbook.android.bootstrap

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.view.Window
import android.view.WindowManager
import androidx.compose.runtime.DisposableEffectResult
import com.welbezo.sportsbook.android.navigation.openExternalBrowser

// Kinds 0-4 open the given url; the other kinds set window flags for a DisposableEffect
// and return its dispose result.
class WindowEffectHandler(
    private val context: Context,
    private val kind: Int,
) : Function1<Any, Any> {
    /**
     * Kinds 0 to 4 return Unit. Kinds 5 and above return a DisposableEffectResult that clears the
     * flags again.
     */
    override fun invoke(value: Any): Any =
        when (kind) {
            0, 1, 2, 3, 4 -> {
                // The value must be a String, or the cast throws.
                openExternalBrowser(context, value as String)
                Unit
            }
            // Flags are added only when context is an Activity. The dispose result is returned
            // either way.
            5 -> {
                (context as? Activity)?.window
                    ?.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON or WindowManager.LayoutParams.FLAG_SECURE)
                object : DisposableEffectResult {
                    override fun dispose() {
                        (context as? Activity)?.window
                            ?.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON or WindowManager.LayoutParams.FLAG_SECURE)
                    }
                }
            }
            else -> {
                // If no window is found, the flag is skipped and the dispose result does nothing.
                val window: Window? = context.findActivity()?.window
                window?.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
                object : DisposableEffectResult {
                    override fun dispose() {
                        window?.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
                    }
                }
            }
        }
}

/** The activity this context belongs to, unwrapping ContextWrappers; null if there is none. */
private tailrec fun Context.findActivity(): Activity? = when (this) {
    is Activity -> this
    is ContextWrapper -> baseContext.findActivity()
    else -> null
}
