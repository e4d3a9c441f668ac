package com.welbezo.sportsbook.android.casino.f2p.wheelspin.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import com.welbezo.shared.casino.f2p.wheelspin.res.WheelSpinTheme
import com.welbezo.shared.core.ViewState
import com.welbezo.shared.ui.components.viewstate.CommonViewStateScreen

/**
 * Show content with current view state
 */
@Composable
fun ViewStateContent(
    onError: (Throwable) -> Unit,
    content: @Composable () -> Unit,
) {
    // Resolves the theme before showing content. On failure the state stays Loading and the
    // exception goes to onError.
    val context = LocalContext.current
    val theme = LocalWheelSpinTheme.current
    val viewState = remember { mutableStateOf<ViewState<Unit, Throwable>>(ViewState.Empty) }
    // Reloads the view state whenever the theme changes
    LaunchedEffect(theme) {
        // Preload must finish before the state becomes Loaded, so content never sees an unloaded
        // theme; a failure goes to onError.
        with(ThemePreloader) { preload(theme, onError, viewState, context) }
    }
    CommonViewStateScreen(
        viewState = viewState.value,
        onLoaded = { content() },
    )
}

/**
 * Provides [theme] to [content]
 */
@Composable
fun ThemedContent(
    theme: WheelSpinTheme,
    content: @Composable () -> Unit,
) {
    // Descendants reading LocalWheelSpinTheme get this theme.
    CompositionLocalProvider(LocalWheelSpinTheme provides theme, content = content)
}
