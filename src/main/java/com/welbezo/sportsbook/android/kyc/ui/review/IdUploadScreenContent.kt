/*
 * Renders the ID upload screen from the interactor's ViewState. CommonViewStateScreen decides what
 * to show for that state, and the screen body receives the navigation, permission, banner, loading
 * and provider state unchanged. A remembered lambda that sends BackClick to the interactor is
 * handed to b.
 */
package com.welbezo.sportsbook.android.kyc.ui.review

import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.versionedparcelable.b
import com.welbezo.shared.cards.creator.publisherValue
import com.welbezo.shared.idupload.IdUploadInteractor
import com.welbezo.shared.core.ViewState
import com.welbezo.shared.ui.components.viewstate.CommonViewStateScreen
import com.welbezo.sportsbook.android.kyc.utils.KycDestinations
import com.welbezo.sportsbook.core.ui.components.banner.BannerHostState

@Composable
fun IdUploadScreenContent(
    interactor: IdUploadInteractor,
    modifier: Modifier,
    onNavigate: (KycDestinations) -> Unit,
    cameraPermissionRequest: ManagedActivityResultLauncher<String, Boolean>,
    bannerHostState: BannerHostState,
    isLoading: MutableState<Boolean>,
    docVProvider: MutableState<String>,
) {
    // Keyed on interactor, so the same lambda is reused across recompositions and rebuilt only
    // when a different interactor is passed.
    val interactionEffect = remember(interactor) {
        { interactor.itemSelected(InteractorViewActionType.BackClick) }
    }
    
    b { interactionEffect() }
    
    // remember holds the publisher from the first composition. The delegated property reads the
    // latest ViewState it yields, and each new value recomposes this function.
    val screenViewData by remember { interactor.screenViewData }.publisherValue<ViewState>()
    
    // The same MutableState objects are passed into the body, so changes it makes to loading or
    // provider are seen by the caller.
    CommonViewStateScreen(viewState = screenViewData) {
        ScreenContentWithViewState(modifier, interactor, onNavigate, cameraPermissionRequest, bannerHostState, isLoading, docVProvider)
    }
}
