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
    // Resolves the theme before showing content. On failure the state stays Empty and the
    // exception goes to onError.
    val context = LocalContext.current
    val theme = LocalWheelSpinTheme.current
    val viewState = remember { mutableStateOf<ViewState>(ViewState.Empty) }
    // Reloads the view state whenever the theme changes
    LaunchedEffect(theme) {
        try {
            // Preload must finish before the state becomes Success, so content never sees an
            // unloaded theme.
            theme.preload(context)
            viewState.value = ViewState.Success(theme)
        } catch (error: Exception) {
            onError(error)
        }
    }
    CommonViewStateScreen(
        viewState = viewState.value,
        content = { content() },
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
