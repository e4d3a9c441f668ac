/*
 * Gets the MFA enrollment interactor from a Koin view model, registers it as a lifecycle observer
 * when it is one, and renders its screen state. The interactor's screenViewData drives the
 * view-state screen. Its actionEvents stream is collected into MfaEnrollmentActionHandler, which
 * writes the local modal state. MfaModal reads that state and, like the screen content, reports
 * user input back to the interactor through MfaEnrollmentItemSelectedFunction. The modal state is
 * held with remember inside the content lambda, so it starts as null again whenever that part of
 * the composition is recreated.
 */
package com.welbezo.sportsbook.android.mfa

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.activity.compose.BackHandler
import androidx.compose.runtime.collectAsState
import com.welbezo.shared.commonui.components.modal.ModalViewData
import com.welbezo.shared.core.ViewState
import com.welbezo.shared.mfaenrollment.MfaEnrollmentInteractor
import com.welbezo.shared.mfaenrollment.model.MFAEnrollmentScreenViewData
import com.welbezo.shared.mfaenrollment.provider.MfaEnrollmentScreenInputActions
import com.welbezo.shared.ui.components.modal.CommonModalComponent
import com.welbezo.shared.ui.components.viewstate.CommonViewStateScreen
import com.welbezo.sportsbook.android.acquisitionoffers.ComposeContentLambda
import com.welbezo.sportsbook.android.viewmodels.SingleViewModel
import org.koin.androidx.compose.koinViewModel
import org.koin.core.qualifier.named

@Composable
fun MfaEnrollmentScreen(
    onNavigateUp: () -> Unit,
    openAccountManagement: () -> Unit
) {
    // onItemAction is keyed on the interactor, so a new interactor instance gets a new function
    // object, while the modal state is not keyed and persists.
    val content: @Composable (MfaEnrollmentInteractor) -> Unit = { interactor ->
        val modal = remember { mutableStateOf<ModalViewData?>(null) }
        val onItemAction = remember(interactor) { MfaEnrollmentItemSelectedFunction(interactor) }

        LaunchedEffect(interactor) {
            // The handler captures the callbacks present when the effect starts. Because the
            // effect is keyed only on interactor, later changes to onNavigateUp or
            // openAccountManagement are not picked up.
            val actions = MfaEnrollmentActionHandler(
                onNavigateUp = onNavigateUp,
                openAccountManagement = openAccountManagement,
                modal = modal
            )
            // collect suspends for the life of the effect and is cancelled when the interactor
            // changes or the content leaves composition.
            interactor.actionEvents.collect { actions.handle(it) }
        }

        MfaEnrollmentViewState(
            state = interactor.screenViewData.collectAsState().value,
            onItemAction = onItemAction,
            dismissModal = { modal.value = null; onItemAction(MfaEnrollmentScreenInputActions.ClosePressed) }
        )
        MfaModal(data = modal.value, onModalAction = onItemAction)
    }

    // The named qualifier selects the SingleViewModel binding registered for
    // MfaEnrollmentInteractor, and the view model keeps the same target across recompositions.
    val interactorViewModel: SingleViewModel<MfaEnrollmentInteractor> = koinViewModel(
        qualifier = named<MfaEnrollmentInteractor>()
    )
    val interactor = interactorViewModel.target
    // The effect below is keyed on this lifecycle, so a change of owner removes the observer from
    // the old lifecycle and adds it to the new one.
    val lifecycle = LocalLifecycleOwner.current.lifecycle

    // Ties the interactor to the screen's lifecycle while it is shown
    DisposableEffect(lifecycle) {
        // An interactor that is not a LifecycleObserver is simply not registered, and onDispose
        // then has nothing to remove.
        val observer = interactor as? LifecycleObserver
        observer?.let { lifecycle.addObserver(it) }
        onDispose { observer?.let { lifecycle.removeObserver(it) } }
    }

    content(interactor)
}

/**
 * In the error state only a back handler is installed: back clears the modal and reports
 * ClosePressed through dismissModal.
 */
@Composable
fun MfaEnrollmentViewState(
    state: ViewState<MFAEnrollmentScreenViewData, *>,
    onItemAction: (MfaEnrollmentScreenInputActions) -> Unit,
    dismissModal: () -> Unit
) = Box(modifier = Modifier.fillMaxSize()) {
    CommonViewStateScreen(
        modifier = Modifier.fillMaxSize(),
        viewState = state,
        errorContent = { BackHandler { dismissModal() } },
    ) { viewData ->
        // The MFA enrollment top bar (ComposeContentLambda kind 26), drawn above the content.
        val footer: @Composable () -> Unit = {
            ComposeContentLambda(26, viewData, onItemAction)()
        }

        // Both variants get the same footer lambda, built from the current viewData.
        when (viewData) {
            is MFAEnrollmentScreenViewData.MFAEnrollmentScreen ->
                renderScreen(viewData, onItemAction, footer)
            // Back on the success screen sends the screen's own navigation action.
            is MFAEnrollmentScreenViewData.MFASuccessScreen ->
                showMfaSuccess(viewData, { onItemAction(it.navigationButton.action) }, footer)
        }
    }
}

/**
 * Draws nothing when data is null, so clearing the modal state is the only thing that removes the
 * dialog.
 */
@Composable
fun MfaModal(
    data: ModalViewData?,
    onModalAction: (MfaEnrollmentScreenInputActions) -> Unit
) {
    if (data != null) {
        // Because this call is inside the null check, back is intercepted only while a dialog is
        // shown, and it reports the same cancel as the second button.
        BackHandler { onModalAction(MfaEnrollmentScreenInputActions.ModalCancelPressed) }
        // Dismissing sends ModalCancelPressed to the interactor instead of clearing modal, so the
        // dialog stays until CloseModal arrives. The first button logs out, the second cancels.
        CommonModalComponent(
            modalViewData = data,
            onClick = { onModalAction(MfaEnrollmentScreenInputActions.ModalLogoutPressed) },
            onSecondButtonClick = { onModalAction(MfaEnrollmentScreenInputActions.ModalCancelPressed) },
            onDismissed = { onModalAction(MfaEnrollmentScreenInputActions.ModalCancelPressed) }
        )
    }
}
