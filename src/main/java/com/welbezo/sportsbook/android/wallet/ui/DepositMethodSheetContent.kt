/*
 * Builds the deposit-method selection screen from an interactor: a bottom sheet around the method
 * list, an optional modal and a notification banner, each held in a MutableState passed in by the
 * caller. The interactor's screenViewData drives either the list or an error view. Its actions go
 * to handleDepositMethodAction together with this screen's callbacks, states and scope. The sheet,
 * modal and banner are shown and cleared only through those shared states, which both the
 * composables here and that handler read and write.
 */
package com.welbezo.sportsbook.android.wallet.ui

import _COROUTINE.AppHelpersDepositScreens
import androidx.activity.compose.BackHandler
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import com.welbezo.shared.commonui.components.BottomSheetViewData
import com.welbezo.shared.commonui.components.modal.ModalViewData
import com.welbezo.shared.commonui.components.notification.ColoredNotificationBoxViewData
import com.welbezo.shared.ui.components.bottomsheets.CommonBottomSheet
import com.welbezo.shared.ui.components.modal.CommonModalComponent
import com.welbezo.shared.ui.components.viewstate.CommonViewStateScreen
import com.welbezo.shared.wallet.deposit.methodselction.DepositMethodSelectionInputAction
import com.welbezo.shared.wallet.deposit.methodselction.DepositMethodSelectionInteractor
import com.welbezo.sportsbook.android.wallet.navigation.GoBackDestination
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref

/**
 * sheetData, notificationBanner and modalData are typed Any? but cast on read. Each must hold null
 * or the cast type (BottomSheetViewData of DepositMethodSelectionInputAction,
 * ColoredNotificationBoxViewData, ModalViewData), or the cast throws ClassCastException.
 */
@Suppress("UNCHECKED_CAST")
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun DepositMethodSelectionLayout(
    interactor: DepositMethodSelectionInteractor,
    venmoAvailable: Boolean,
    onNavigate: (Any?) -> Unit,
    sheetState: ModalBottomSheetState,
    sheetData: MutableState<Any?>,
    scope: CoroutineScope,
    handleNotification: (Any?) -> Unit,
    notificationBanner: MutableState<Any?>,
    modalData: MutableState<Any?>,
    onContactSupport: (Any?) -> Unit,
    onNavigateToKYC: () -> Unit,
    onHandleNavigationPath: (Any?) -> Unit,
) {
    // This runs on every recomposition, so the interactor follows the current venmoAvailable
    // value.
    interactor.setVenmoAvailable(venmoAvailable)
    // The running notification banner, so a newer banner can cancel it.
    val notificationJob = remember { Ref.ObjectRef<Job?>() }

    // System back leaves the deposit flow, as the screen's own close does.
    BackHandler { onNavigate(GoBackDestination) }

    // Keyed on interactor, both handlers are rebuilt only when a different interactor is passed.
    // The same click handler serves the sheet's primary action and the list items.
    val onItemClick = remember(interactor) { DepositMethodItemClickHandler(interactor) }
    val onItemSelect = remember(interactor) { DepositMethodItemSelectHandler(interactor) }

    CommonBottomSheet(
        modalBottomSheetState = sheetState,
        bottomSheetViewData = sheetData.value as BottomSheetViewData<DepositMethodSelectionInputAction, DepositMethodSelectionInputAction>?,
        onPrimaryAction = onItemClick,
        onSecondaryAction = onItemSelect,
    ) {
        // The screen once loaded; a wallet error shows its own top bar, and a KYC error's sheet
        // opens in this bottom sheet.
        val viewState = interactor.screenViewData.collectAsState().value
        CommonViewStateScreen(
            viewState = viewState,
            errorContent = { walletError ->
                renderWalletError(
                    walletError,
                    { onNavigate(GoBackDestination) },
                    { onNavigate(GoBackDestination) },
                    { bottomSheetViewData ->
                        sheetData.value = bottomSheetViewData
                        // sheetData is set before the launch, so the sheet already has its content
                        // when showBottomSheet runs in scope.
                        scope.launch { showBottomSheet(sheetState) }
                    },
                )
            },
        ) { viewData ->
            AppHelpersDepositScreens.showDepositMethodSheet(
                viewData,
                onItemClick,
                notificationBanner.value as ColoredNotificationBoxViewData?,
                handleNotification,
            ) {
                // Cancelling comes before clearing the banner state; a null element skips the
                // cancel.
                notificationJob.element?.cancel()
                notificationBanner.value = null
            }
        }
    }

    // The modal shows only while modalData holds a value. Both of its callbacks set it back to
    // null, which removes it on the next composition.
    val modal = modalData.value as ModalViewData?
    if (modal != null) {
        // The modal's button asks for support without leaving the wallet; either way the modal
        // closes.
        CommonModalComponent(
            modalViewData = modal,
            onClick = {
                modalData.value = null
                onContactSupport(false)
            },
            onDismissed = { modalData.value = null },
        )
    }

    // Each action of the interactor is handled by handleDepositMethodAction with this screen's
    // callbacks and states.
    androidx.work.impl.N(interactor) { action ->
        handleDepositMethodAction(
            action,
            onNavigate,
            notificationJob,
            scope,
            onNavigateToKYC,
            onContactSupport,
            onHandleNavigationPath,
            modalData,
            notificationBanner as MutableState<ColoredNotificationBoxViewData?>,
            sheetState,
            sheetData,
        )
    }
}
