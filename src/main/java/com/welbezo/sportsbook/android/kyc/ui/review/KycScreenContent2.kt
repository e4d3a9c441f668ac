/*
 * Builds the KYC screen from a KYCUnifiedInteractor: it renders the background content from the
 * interactor's screen view data, holds a modal bottom sheet and the data it shows, and routes each
 * KYCUnifiedAction to a callback, a banner or a sheet change. Five failure results go to
 * onFailureAction and the other four to banners. Success with a follow-up and Navigate go to
 * onNavigation, and NavigateToPath goes to onHandleNavigationPath. The sheet is composed only once
 * bottomSheetViewData is non-null, so ShowBottomSheet sets the data before it shows the sheet.
 */
package com.welbezo.sportsbook.android.kyc.ui.review

import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalFocusManager
import androidx.versionedparcelable.b
import androidx.work.impl.N
import com.welbezo.shared.api.ats.LambdaDispatcher
import com.welbezo.shared.cards.creator.publisherValue
import com.welbezo.shared.commonui.components.BottomSheetViewData
import com.welbezo.shared.commonui.navigation.NavigationPath
import com.welbezo.shared.core.ViewState
import com.welbezo.shared.kyc.KYCUnifiedInteractor
import com.welbezo.shared.kyc.handler.KYCUnifiedAction
import com.welbezo.shared.ui.components.bottomsheets.CommonBottomSheet
import com.welbezo.sportsbook.android.bottomnav.screens.limits.InputActionDispatcher
import com.welbezo.sportsbook.core.ui.components.banner.BannerHostState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// Unified KYC screen: back handling, the shared bottom sheet and the interactor's one-off actions.
@Composable
operator fun KYCUnifiedInteractor.invoke(
    onFailureAction: (KYCUnifiedAction.ReviewResult.Failure) -> Unit,
    alertUnknownTitle: String,
    alertUnknownDescription: String,
    coroutineScope: CoroutineScope,
    bannerHostState: BannerHostState,
    alertTitle: String,
    alertDescription: String,
    alertDuplicateCellphone: String,
    onNavigation: (KYCUnifiedAction.Navigate) -> Unit,
    onHandleNavigationPath: (NavigationPath) -> Unit,
) {
    val focusManager = LocalFocusManager.current
    // The sheet starts hidden, and skipHalfExpanded makes show() go straight to fully expanded.
    val bottomSheetState = rememberModalBottomSheetState(ModalBottomSheetValue.Hidden, skipHalfExpanded = true)
    // Only ShowBottomSheet writes this, and nothing sets it back to null, so after
    // CloseBottomSheet the last data stays composed in a hidden sheet.
    var bottomSheetViewData by remember { mutableStateOf<BottomSheetViewData?>(null) }
    val scope = rememberCoroutineScope()
    // Keyed on all four inputs, so the same back callback object survives recomposition and is
    // rebuilt only when one of them changes.
    val onBack = remember(focusManager, bottomSheetState, scope, this) {
        LambdaDispatcher(focusManager, bottomSheetState, scope, this, 10)
    }
    // Keyed on onBack, so this wrapper is rebuilt whenever the back callback is.
    val onBackPressed = remember(onBack) { InputActionDispatcher(onBack, 11) }
    b(onBack = onBackPressed)
    val startEffect = remember(this) { KycScreenStartEffect(this) }
    // The Unit key means the start effect runs once when the screen enters composition; a new
    // interactor re-creates startEffect but does not restart it.
    LaunchedEffect(Unit, startEffect)
    // remember has no key, so the screenViewData read on first composition is kept for this
    // composable's lifetime.
    val state: ViewState = publisherValue(remember { screenViewData })
    val onFieldAction = remember(this) { KycInteractorReference(this) }
    val onCloseClick = remember(onBack) { InputActionDispatcher(onBack, 12) }
    val onInputAction = remember(this) { KycInteractorCallback(this, 0) }
    KycBackgroundContent(state, focusManager, onFieldAction, onCloseClick, onInputAction)
    // Copied to a local val so the delegated var can be smart-cast to non-null below.
    val viewData = bottomSheetViewData
    if (viewData != null) {
        val onSheetAction = remember(this) { KycInteractorCallback(this, 1) }
        val onSheetDismiss = remember(this) { KycInteractorCallback(this, 2) }
        CommonBottomSheet(Modifier, bottomSheetState, viewData, onSheetAction, onSheetDismiss)
    }
    // Handler for every KYCUnifiedAction; NoAction is explicitly ignored.
    N(this) { action: KYCUnifiedAction ->
        when (action) {
            KYCUnifiedAction.NoAction -> Unit
            is KYCUnifiedAction.ReviewResult.Failure -> when (action) {
                // These five outcomes are left to the caller rather than shown as a banner.
                KYCUnifiedAction.ReviewResult.Failure.Rejected,
                KYCUnifiedAction.ReviewResult.Failure.ManualReview,
                KYCUnifiedAction.ReviewResult.Failure.DocumentScan,
                KYCUnifiedAction.ReviewResult.Failure.StateExcluded,
                is KYCUnifiedAction.ReviewResult.Failure.DuplicateAccount -> onFailureAction(action)

                // Resubmit uses fixed English text instead of the caller-supplied strings.
                KYCUnifiedAction.ReviewResult.Failure.Resubmit -> showBanner(
                    coroutineScope,
                    bannerHostState,
                    "That didn't work.",
                    "Please confirm your information is correct and try again.",
                )

                is KYCUnifiedAction.ReviewResult.Failure.Exception ->
                    showBanner(coroutineScope, bannerHostState, alertTitle, alertDescription)

                // Shares alertTitle with Exception but uses the duplicate-cellphone description.
                KYCUnifiedAction.ReviewResult.Failure.DuplicateCellphone ->
                    showBanner(coroutineScope, bannerHostState, alertTitle, alertDuplicateCellphone)

                KYCUnifiedAction.ReviewResult.Failure.Unknown ->
                    showBanner(coroutineScope, bannerHostState, alertUnknownTitle, alertUnknownDescription)
            }

            is KYCUnifiedAction.ReviewResult.Success -> {
                // A Success without followUpNav produces no navigation.
                val followUpNav = action.followUpNav
                if (followUpNav != null) {
                    onNavigation(followUpNav)
                }
            }

            is KYCUnifiedAction.BottomSheet.ShowBottomSheet -> {
                // Set first so the sheet below is composed with content before show() runs.
                bottomSheetViewData = action.viewData
                // show() suspends while the sheet animates, so it runs in the remembered scope,
                // after focus is cleared.
                scope.launch {
                    focusManager.clearFocus()
                    bottomSheetState.show()
                }
            }

            is KYCUnifiedAction.BottomSheet.CloseBottomSheet -> bottomSheetState.hide()
            is KYCUnifiedAction.Navigate -> onNavigation(action)
            is KYCUnifiedAction.NavigateToPath -> onHandleNavigationPath(action.path)
        }
    }
}
