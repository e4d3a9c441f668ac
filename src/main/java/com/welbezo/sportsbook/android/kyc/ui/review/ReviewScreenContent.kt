/*
 * Hosts the KYC review page in one of three layouts chosen by ReviewScreenMode. Every branch wraps
 * the page in CommonBackgroundBoxComponent. In every branch, CommonViewStateScreen decides what to
 * show for the current ViewState and hands loaded KYCReviewPageViewData to ReviewPageContent. Only
 * the portrait branch adds a Scaffold with a top bar, system-bar insets and a back handler, and
 * all three of these call onClick. Page input flows out through onAction.
 */
package com.welbezo.sportsbook.android.kyc.ui.review

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import com.welbezo.shared.core.ViewState
import com.welbezo.shared.kyc.handler.KYCReviewInputAction
import com.welbezo.shared.kyc.model.KYCReviewPageViewData
import com.welbezo.shared.ui.components.viewstate.CommonViewStateScreen
import com.welbezo.sportsbook.android.auth.screens.TopBarLambda
import com.welbezo.sportsbook.android.theme.ThemeDimens

/** Selects which layout hosts the review page. */
internal enum class ReviewScreenMode {
    PortraitPageContent,
    LandscapeNavigation,
    LandscapePageContent,
}

@Composable
internal fun ReviewScreenContent(
    mode: ReviewScreenMode,
    onClick: () -> Unit,
    state: ViewState<KYCReviewPageViewData>,
    focusManager: FocusManager,
    onAction: (KYCReviewInputAction) -> Unit,
) {

    // Each mode builds its own tree, so state remembered inside one branch, such as list scroll,
    // is not carried over when the mode changes.
    when (mode) {
        ReviewScreenMode.PortraitPageContent -> {
            CommonBackgroundBoxComponent {
                // Status and navigation bar padding keeps the top bar and content clear of system
                // bars. contentPadding then pushes the Box below the top bar.
                Scaffold(
                    modifier = Modifier
                        .statusBarsPadding()
                        .navigationBarsPadding(),
                    topBar = { TopBarLambda(onClick) },
                ) { contentPadding ->
                    Box(
                        modifier = Modifier
                            .fillMaxSize()
                            .padding(contentPadding)
                    ) {
                        // Enabled unconditionally, so the system back gesture runs onClick, the
                        // same callback as the top bar, in place of the default back navigation.
                        BackHandler(enabled = true) { onClick() }
                        // Centred at the top and capped at ThemeDimens.baseWidth, so on wide
                        // screens the page keeps that maximum width instead of stretching.
                        CommonViewStateScreen(
                            modifier = Modifier
                                .align(Alignment.TopCenter)
                                .widthIn(max = ThemeDimens.baseWidth)
                                .fillMaxSize(),
                            state = state,
                            content = { reviewData ->
                                ReviewPageContent(
                                    reviewData = reviewData,
                                    focusManager = focusManager,
                                    onAction = onAction,
                                )
                            }
                        )
                    }
                }
            }
        }

        // Landscape modes draw straight inside the background box, with no top bar, no inset
        // padding and no back handler, so back presses are not intercepted here.
        ReviewScreenMode.LandscapeNavigation -> {
            CommonBackgroundBoxComponent {
                // align is usable because CommonBackgroundBoxComponent gives its content a box
                // scope; Alignment.TopCenter positions on both axes.
                CommonViewStateScreen(
                    modifier = Modifier
                        .align(Alignment.TopCenter)
                        .widthIn(max = ThemeDimens.baseWidth)
                        .fillMaxSize(),
                    state = state,
                    content = { reviewData ->
                        ReviewPageContent(
                            reviewData = reviewData,
                            focusManager = focusManager,
                            onAction = onAction,
                        )
                    }
                )
            }
        }

        // Builds the same tree as the LandscapeNavigation branch.
        ReviewScreenMode.LandscapePageContent -> {
            CommonBackgroundBoxComponent {
                CommonViewStateScreen(
                    modifier = Modifier
                        .align(Alignment.TopCenter)
                        .widthIn(max = ThemeDimens.baseWidth)
                        .fillMaxSize(),
                    state = state,
                    content = { reviewData ->
                        ReviewPageContent(
                            reviewData = reviewData,
                            focusManager = focusManager,
                            onAction = onAction,
                        )
                    }
                )
            }
        }
    }
}
