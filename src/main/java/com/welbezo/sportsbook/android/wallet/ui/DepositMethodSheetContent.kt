package com.welbezo.sportsbook.android.wallet.ui

import ComposerOutlines
import androidx.compose.material.m4
import com.welbezo.shared.commonui.components.BottomSheetViewData
import com.welbezo.shared.commonui.components.modal.ModalViewData
import com.welbezo.shared.components.DispatchingHandler
import com.welbezo.shared.ui.components.bottomsheets.CommonBottomSheetKt
import com.welbezo.shared.ui.components.modal.CommonModalComponentKt
import com.welbezo.shared.wallet.deposit.methodselction.DepositMethodSelectionInteractor
import com.welbezo.sportsbook.android.bottomnav.screens.limits.DepositSheetBody
import com.welbezo.sportsbook.android.bottomnav.screens.limits.DispatchingAction
import com.welbezo.sportsbook.android.w9.bigwindetailscreen.components.DispatchingStateAction

/**
 * Content for the deposit method sheet. Each call pushes venmoAvailable into the interactor, then
 * emits the sheet, an optional modal and the selection effect, in that order.
 */
class DepositMethodSheetContent(
    val venmoAvailable: Boolean,
    val onMethodSelected: Function1<*, *>,
    val sheetState: m4,
    val sheetData: androidx.compose.runtime.q0<*>,
    val scope: kotlinx.coroutines.internal.c,
    val onDepositClick: Function1<*, *>,
    val modalDismissState: androidx.compose.runtime.q0<*>,
    val selectedHolder: kotlin.jvm.internal.L,
    val modalData: androidx.compose.runtime.q0<*>,
    val onModalDismiss: Function1<*, *>,
    val onBack: Function0<*>,
    val onOtherAction: Function1<*, *>,
) : Function3<DepositMethodSelectionInteractor, androidx.compose.runtime.o, Int, Unit> {
    override fun invoke(
        interactor: DepositMethodSelectionInteractor,
        composer: androidx.compose.runtime.o,
        changed: Int,
    ) {
        // This runs on every invocation, before the sheet body and the effect are built, so both
        // see the current Venmo flag.
        interactor.setVenmoAvailable(venmoAvailable)

        val composerImpl = composer as androidx.compose.runtime.s
        val empty = androidx.compose.runtime.n.a

        composerImpl.W(-1906629937)
        val methodSelectedChanged = composerImpl.h(onMethodSelected)
        var backAction = composerImpl.M()
        // A new DispatchingAction is built only when onMethodSelected reports a change or the slot
        // still holds the `empty` marker. Otherwise the cached instance is reused.
        if (methodSelectedChanged || backAction === empty) {
            backAction = DispatchingAction(onMethodSelected, 29)
            composerImpl.g0(backAction)
        }
        val function = backAction as Function0<*>

        composerImpl.r(false)

        androidx.versionedparcelable.a.b(false, function, composerImpl, 0, 1)

        val sheetValue = sheetData.value as BottomSheetViewData?

        composerImpl.W(-1906622878)
        // Both item handlers are keyed on the same interactor, so passing a different interactor
        // replaces both of them together.
        val interactorChanged = composerImpl.j(interactor)
        var itemClickHandler = composerImpl.M()
        if (interactorChanged || itemClickHandler === empty) {
            itemClickHandler = DepositMethodItemClickHandler(interactor)
            composerImpl.g0(itemClickHandler)
        }
        composerImpl.r(false)
        val onItemClick = itemClickHandler as Function1<*, *>

        composerImpl.W(-1906621342)
        val interactorChangedForSelect = composerImpl.j(interactor)
        var itemSelectHandler = composerImpl.M()
        if (interactorChangedForSelect || itemSelectHandler === empty) {
            itemSelectHandler = DepositMethodItemSelectHandler(interactor)
            composerImpl.g0(itemSelectHandler)
        }
        composerImpl.r(false)
        val onItemSelect = itemSelectHandler as Function1<*, *>

        val sheetBody = androidx.compose.runtime.internal.j.d(
            222059734,
            DepositSheetBody(
                interactor,
                onMethodSelected,
                scope,
                sheetState,
                sheetData,
                onDepositClick,
                modalDismissState,
                selectedHolder,
            ),
            composerImpl,
        )

        CommonBottomSheetKt.CommonBottomSheet_dNgdfXs(
            null,
            sheetState,
            sheetValue,
            onItemClick,
            onItemSelect,
            0L,
            0L,
            null,
            sheetBody,
            composerImpl,
            100663360,
            225,
        )

        // modalData is read once per call. A null value skips the modal branch entirely.
        val modalData = this.modalData
        val modal = modalData.value as ModalViewData?
        composerImpl.W(-1906581654)

        // The W at the group start and the r(false) after this block run whether or not modal is
        // null, so the calls stay paired on both paths.
        if (modal != null) {
            composerImpl.W(-198647945)
            val modalDismissChanged = composerImpl.h(onModalDismiss)
            var actionHandler = composerImpl.M()
            if (modalDismissChanged || actionHandler === empty) {
                actionHandler = DispatchingHandler(onModalDismiss, 10, modalData)
                composerImpl.g0(actionHandler)
            }
            val onModalAction = actionHandler as Function1<*, *>

            // ends the previous group, starts the next one and reads its remembered value
            var backHandler = ComposerOutlines.nextGroupRememberedValue(-198643801, composerImpl, false)
            // This handler is checked only against `empty`, not against modalData. The first
            // DispatchingStateAction built is kept even if this.modalData later refers to another
            // holder.
            if (backHandler === empty) {
                backHandler = DispatchingStateAction(modalData, 10)
                composerImpl.g0(backHandler)
            }
            val onSystemBack = backHandler as Function0<*>

            composerImpl.r(false)

            CommonModalComponentKt.CommonModalComponent(
                modal,
                onModalAction,
                null,
                null,
                null,
                onSystemBack,
                null,
                composerImpl,
                196608,
                92,
            )
        }

        composerImpl.r(false)

        // `changed and 0xe` keeps only bits 1–3 of the incoming flags. For example, 0x1F becomes
        // 0xE.
        androidx.work.impl.u.N(
            interactor,
            DepositMethodSelectionEffect(
                onMethodSelected,
                selectedHolder,
                scope,
                onBack,
                onModalDismiss,
                onOtherAction,
                modalData,
                modalDismissState,
                sheetState,
                sheetData,
                null,
            ),
            composerImpl,
            changed and 0xe,
        )
    }
}
