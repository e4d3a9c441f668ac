/*
 * Composes the timeout-acknowledgement screen for a given interactor. It renders the interactor's
 * view state, forwards screen input to itemSelected, and shows a modal whenever the shared
 * modalData state is non-null. A TimeoutAcknowledgementActionCollector built here shares that
 * state, so its ShowModal and CloseModal actions open and close the modal. Its close and navigate
 * callbacks come from the constructor.
 */
package com.welbezo.sportsbook.android.responsiblegaming.components

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.welbezo.shared.commonui.components.modal.ModalViewData
import com.welbezo.shared.limits.TimeoutAcknowledgementInteractor
import com.welbezo.shared.limits.TimeoutAcknowledgementScreenInputActions
import androidx.work.impl.N
import com.welbezo.shared.ui.components.modal.CommonModalComponent
import com.welbezo.shared.ui.components.viewstate.CommonViewStateScreen

class TimeoutAcknowledgementContent(private val onClose: () -> Unit, private val navigateToTimeoutScreen: () -> Unit) {
    @Composable
    operator fun invoke(interactor: TimeoutAcknowledgementInteractor) {
        // The remembered flow is collected into state, so a new emission recomposes the screen.
        val viewState = remember { interactor.screenViewData }.collectAsState().value
        CommonViewStateScreen(
            modifier = Modifier.fillMaxSize(),
            viewState = viewState
        ) {
            TimeoutAcknowledgementScreenKt.TimeoutAcknowledgementScreen(it, interactor::itemSelected)
        }

        // Owned here and shared with the collector and the modal callbacks. It lives as long as
        // this composition.
        val modalData = remember { mutableStateOf<ModalViewData?>(null) }
        modalData.value?.let { value ->
            CommonModalComponent(
                modalViewData = value,
                onClick = remember(interactor) { { _: String -> interactor.itemSelected(TimeoutAcknowledgementScreenInputActions.ModalConfirm) } },
                onDismissed = remember { { modalData.value = null } },
                onSecondButtonClick = remember { { _: String -> modalData.value = null } }
            )
        }

        // The collector is rebuilt when either callback changes, yet it keeps writing to the same
        // modalData.
        val actionCollector = remember(onClose, navigateToTimeoutScreen) { TimeoutAcknowledgementActionCollector(onClose, navigateToTimeoutScreen, modalData) }
        N(interactor, actionCollector::collect)
    }
}
