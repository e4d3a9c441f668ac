package com.welbezo.sportsbook.core.ui.toaster

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext

/**
 * A [Toaster] that shows its messages as Android toasts in the composition's context, kept while
 * that context stays the same.
 */
@Composable
fun rememberToaster(): Toaster {
    val context = LocalContext.current
    return remember(context) { ToastPresenter(context) }
}
