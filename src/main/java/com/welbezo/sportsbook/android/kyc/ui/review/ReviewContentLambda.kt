/*
 * Produces the composable body run with a KYCReviewInteractor as receiver. It installs a back
 * handler, loads the review once and observes the interactor's screen view data as viewState for
 * rendering. Events are forwarded to handleReviewEvent along with the error texts, scope and
 * banner state captured from the caller.
 */
package com.welbezo.sportsbook.android.kyc.ui.review

import androidx.activity.OnBackPressedDispatcher
import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalFocusManager
import com.welbezo.shared.core.observe
import com.welbezo.shared.kyc.KYCReviewInteractor
import com.welbezo.sportsbook.core.ui.components.banner.BannerHostState
import kotlinx.coroutines.CoroutineScope

/**
 * Returns a lambda instead of composing directly. Every parameter is captured and only used when
 * the lambda is later invoked during composition.
 */
fun ReviewContentLambda(
    onBack: () -> Unit,
    backDispatcher: OnBackPressedDispatcher?,
    onResult: (Any?) -> Unit,
    onNavigate: (Any?) -> Unit,
    errorTitle: String,
    subtitle: String,
    coroutineScope: CoroutineScope,
    bannerState: BannerHostState,
    errorMessage: String,
    actionLabel: String,
    buttonText: String,
): @Composable KYCReviewInteractor.() -> Unit = {
    val interactor = this
    val focusManager = LocalFocusManager.current
    BackHandler {
        // The interactor is told about the back press before the caller's onBack runs.
        interactor.onBack()
        onBack()
    }
    LaunchedEffect(Unit) {
        // Keyed on Unit, so loadReview runs once per entry into composition.
        loadReview(interactor)
    }
    val screenViewData = remember { interactor.screenViewData }
    val viewState = observe(screenViewData)
    okhttp3.internal.platform.l.f(
        viewState,
        focusManager,
        interactor::navigate,
        { backDispatcher?.onBackPressed() },
        onResult,
        currentComposer,
        0
    )
    val onEvent: suspend (Any?) -> Unit = { event ->
        handleReviewEvent(
            event,
            onNavigate,
            errorMessage,
            actionLabel,
            buttonText,
            errorTitle,
            subtitle,
            coroutineScope,
            bannerState
        )
    }
    androidx.work.impl.u.N(interactor, onEvent, currentComposer, 0)
}
