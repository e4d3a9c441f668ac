/*
 * Renders a view state inside a scaffold. BackgroundBoxContent builds the scaffold with a top bar
 * that gets the retry callback, and its body calls invoke with the scaffold padding.
 */
package com.welbezo.sportsbook.android.auth.screens

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.b
import androidx.compose.foundation.layout.k1
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import com.welbezo.sportsbook.android.theme.ThemeDimens
import com.welbezo.shared.core.ViewState
import com.welbezo.shared.ui.components.viewstate.CommonViewStateScreen

class ViewStateScreenSlot(
    private val viewState: ViewState?,
    private val onRetry: (() -> Unit)?,
) {

    @Composable
    operator fun invoke(contentPadding: PaddingValues) {
        // The scaffold's content padding is applied to this box so the view state sits below the
        // top bar.
        Box(
            k1.c
                .padding(contentPadding),
        ) {
            CommonViewStateScreen(
                modifier = k1.u(k1.c, 0.0f, ThemeDimens.maxContentSize, 1),
                viewState = viewState,
            ) {
                // The retry callback may be null and is passed on as given.
                ViewStateContent(onRetry)
            }
        }
    }

    // Content of the common background box: a scaffold hosting the view state screen
    @Composable
    fun BoxScope.BackgroundBoxContent() {
        // As a BoxScope extension, this can only be called from inside a Box's content.
        Scaffold(
            modifier = b.q(b.C(k1.c)),
            topBar = { ViewStateTopBar(onRetry) },
        ) { contentPadding ->
            invoke(contentPadding)
        }
    }
}
