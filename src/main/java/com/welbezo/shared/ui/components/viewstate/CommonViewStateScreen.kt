/*
 * Chooses what to render from a ViewState and wraps that choice in a Box whose modifier and
 * alignment the caller controls. Loading, empty and error states use default composables unless
 * the caller passes replacements, while loaded data goes to onLoaded. A separate composable shows
 * a loading indicator under a top bar.
 */
package com.welbezo.shared.ui.components.viewstate

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import com.welbezo.shared.core.ViewState
import com.welbezo.shared.ui.components.miscellaneous.Loading
import com.welbezo.shared.ui.components.topbar.Auth
import com.welbezo.shared.ui.components.topbar.CommonTopBar

/**
 * The branch is chosen again from viewState on each recomposition, so the content follows state
 * changes. Only errorContent runs with BoxScope as receiver, so it can call align inside this Box;
 * the default ignores the error value.
 */
@Composable
fun <T, E> CommonViewStateScreen(
    modifier: Modifier = Modifier.fillMaxSize(),
    alignment: Alignment = Alignment.TopStart,
    viewState: ViewState<T, E>,
    loadingContent: @Composable () -> Unit = { DefaultLoading() },
    emptyContent: @Composable () -> Unit = { DefaultEmpty() },
    errorContent: @Composable BoxScope.(E) -> Unit = { DefaultErrorScreen() },
    onLoaded: @Composable (T) -> Unit
): Unit =
    Box(
        modifier = modifier,
        contentAlignment = alignment,
        content = {
            when (viewState) {
                is ViewState.Loading -> loadingContent()
                is ViewState.Empty -> emptyContent()
                is ViewState.Error<E> -> errorContent(viewState.errorData)
                is ViewState.Loaded -> onLoaded(viewState.viewData)
            }
        }
    )

@Composable
private fun DefaultEmpty() {
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(
                color = MaterialTheme.colors.background,
                shape = RectangleShape
            ),
        contentAlignment = Alignment.TopStart
    ) {
        // align(Center) overrides the parent's TopStart alignment, so the message is centred on
        // the filled background.
        Text(
            text = "Nothing to show here, yet.",
            modifier = Modifier.align(Alignment.Center),
            color = MaterialTheme.colors.onBackground
        )
    }
}

@Composable
private fun DefaultLoading() {
    Loading()
}

@Composable
fun LoadingWithTopBar(
    modifier: Modifier = Modifier,
    backgroundColor: Color = MaterialTheme.colors.background,
    includeAuth: Boolean = true,
    includeBack: Boolean = true,
    onBackClicked: () -> Unit = {}
) {
    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Back and Auth each appear only when their flag is true; onBackClicked reaches Back only
        // in that case.
        CommonTopBar(
            startContent = { if (includeBack) Back(onBackClicked) },
            endContent = { if (includeAuth) Auth() },
            backgroundColor = backgroundColor
        )
        // Inside the Column, fillMaxSize fills the height left below the top bar.
        Loading(modifier = Modifier.fillMaxSize())
    }
}
