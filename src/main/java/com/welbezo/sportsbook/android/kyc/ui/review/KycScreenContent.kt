/*
 * Builds the KYC screen on a KYCInteractor receiver. It sets up a hidden bottom sheet state, a
 * coroutine scope and a pending-content holder, and feeds them with the interactor's screen view
 * data to KycBottomSheet. Actions that reach the final lambda go to KycActionHandler with the same
 * objects, so both sides share that state.
 */
package com.welbezo.sportsbook.android.kyc.ui.review

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.LocalFocusManager
import androidx.work.impl.u
import com.welbezo.shared.cards.creator.publisherValue
import com.welbezo.shared.commonui.components.BottomSheetViewData
import com.welbezo.shared.kyc.KYCInteractor
import com.welbezo.sportsbook.android.auth.AuthDeferredAction
import com.welbezo.sportsbook.android.casino.f2p.wheelspin.ui.WheelSpinActionLambda

@OptIn(ExperimentalMaterialApi::class)
@Composable
fun KYCInteractor.KycScreenContent(
    onDismiss: (Any?) -> Unit,
) {

    val focusManager = LocalFocusManager.current
    // skipHalfExpanded keeps the sheet moving only between hidden and fully expanded.
    val bottomSheetState = rememberModalBottomSheetState(initialValue = ModalBottomSheetValue.Hidden, skipHalfExpanded = true)
    val scope = rememberCoroutineScope()
    // Starts as null, and KycActionHandler gets this same holder, so its writes recompose
    // KycBottomSheet.
    val showBottomSheetData = remember { mutableStateOf<BottomSheetViewData?>(null) }
    // Rebuilt only when one of its keys changes, so one instance is kept across recompositions.
    val kycScreenLambda = remember(focusManager, bottomSheetState, scope, this) {
        AuthDeferredAction(focusManager, bottomSheetState, scope, this, 11)
    }
    val kycScreens = remember(focusManager, this) { WheelSpinActionLambda(18, focusManager, this) }

    // Keyed on Unit, so it starts once on entering composition and stops on leaving.
    LaunchedEffect(Unit, block = { ExpectCacheUpdateEffect() })
    val screenViewData = remember { getScreenViewData() }
    val viewState = screenViewData.publisherValue()

    KycBottomSheet(
        state = viewState,
        focusManager = focusManager,
        pendingComposable = showBottomSheetData.value,
        bottomSheetState = bottomSheetState,
        itemSelectedHandler = remember(this) { ItemSelectedHandler(this) },
        kycScreenLambda = kycScreenLambda,
        kycScreens = kycScreens,
    )
    u.N(this) { action ->
        KycActionHandler(action, scope, onDismiss, showBottomSheetData, bottomSheetState, focusManager)
    }
}
