/*
 * Builds the body lambdas for the geolocation error screen. Each is typed as a composable BoxScope
 * extension, so a caller runs it inside a Box. The functions only capture their arguments, and
 * nothing is composed until the returned lambda is invoked. A changed state therefore needs a
 * freshly built lambda.
 */
package com.welbezo.sportsbook.android.bottomnav.screens.geo.errorscreen

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.welbezo.shared.core.ViewState
import com.welbezo.shared.location.error.GeoLocationClientInput
import com.welbezo.shared.ui.components.viewstate.CommonViewStateScreen
import com.welbezo.sportsbook.android.theme.Dimens

/**
 * Puts the first-version top bar and content in a Scaffold kept clear of the system bars. onRetry
 * goes to the top bar; state and onAction go to the content.
 */
private fun ErrorScreenScaffoldLambda(
    state: ViewState,
    onAction: (GeoLocationClientInput) -> Unit,
    onRetry: () -> Unit,
): @Composable BoxScope.() -> Unit = {
    Scaffold(
        modifier = Modifier.systemBarsPadding(),
        topBar = { ErrorTopBar(onRetry) },
        content = { ErrorContent(state, onAction) },
    )
}

/**
 * Same Scaffold layout as the builder above, but with the V2 top bar and V2 content.
 */
private fun ErrorScreenV2ScaffoldLambda(
    state: ViewState,
    onAction: (GeoLocationClientInput) -> Unit,
    onRetry: () -> Unit,
): @Composable BoxScope.() -> Unit = {
    Scaffold(
        modifier = Modifier.systemBarsPadding(),
        topBar = { ErrorV2TopBar(onRetry) },
        content = { ErrorV2Content(state, onAction) },
    )
}

/**
 * The BoxScope receiver is what allows align(Center). widthIn comes before fillMaxWidth, so the
 * screen fills the width up to Dimens.maxContentWidth, with the 16dp side and 64dp top padding
 * inside that. The error state shows a retry button; otherwise the list shows.
 */
private fun ErrorScreenContentLambda(
    state: ViewState,
    onAction: (GeoLocationClientInput) -> Unit,
    onRetry: () -> Unit,
): @Composable BoxScope.() -> Unit = {
    CommonViewStateScreen(
        modifier = Modifier
            .align(Alignment.Center)
            .widthIn(max = Dimens.maxContentWidth)
            .fillMaxWidth()
            .padding(horizontal = 16.dp)
            .padding(top = 64.dp),
        viewState = state,
        errorContent = { ErrorRetryButton(onRetry) },
        content = { ErrorListContent(onAction) },
    )
}
