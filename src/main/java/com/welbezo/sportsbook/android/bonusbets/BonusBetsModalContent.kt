/*
 * Hands the betslip offers screen data, scope, sheet state and an input handler to u.g, and adds a
 * CommonModalComponent while viewData holds modal data. Each callback is a BetslipInputHandler or
 * DispatchingThunk bound to the interactor. A new callback is built only when the interactor check
 * reports a change or the stored value is n.a; otherwise the one from the earlier pass is reused.
 */
package com.welbezo.sportsbook.android.bonusbets

import androidx.compose.material.m4
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.n
import androidx.compose.runtime.q0
import androidx.work.impl.u
import com.welbezo.shared.commonui.components.modal.ModalViewData
import com.welbezo.shared.offers.betslipoffers.DefaultBetslipOffersInteractor
import com.welbezo.shared.offers.model.BetslipOffersScreenViewData
import com.welbezo.shared.ui.components.modal.CommonModalComponentKt
import com.welbezo.shared.ui.components.text.HtmlTextAlignment
import com.welbezo.sportsbook.android.auth.screens.DispatchingThunk
import kotlinx.coroutines.CoroutineScope

class BonusBetsModalContent(
    private val scope: CoroutineScope,
    private val modalBottomSheetState: m4,
    private val interactor: DefaultBetslipOffersInteractor,
    private val viewData: q0,
) : Function3<BetslipOffersScreenViewData, Composer, Int, Unit> {

    override fun invoke(data: BetslipOffersScreenViewData, composer: Composer, intValue: Int) {
        val composerImpl = composer as ComposerImpl
        composerImpl.W(1413926744)
        val inputChanged = composerImpl.j(interactor)
        var inputHandler = composerImpl.M()
        // When neither condition holds, the earlier object is reused. When one holds, a kind 0
        // handler, which forwards each input to itemSelected, is built and passed to g0.
        if (inputChanged || inputHandler === n.a) {
            inputHandler = BetslipInputHandler(interactor, 0)
            composerImpl.g0(inputHandler)
        }
        composerImpl.r(false)
        // Keeps only bits 1 to 3 of intValue and sets bit 9. For example, intValue 6 gives (6 and
        // 14) or 512 = 518.
        u.g(
            data,
            scope,
            modalBottomSheetState,
            inputHandler as Function1<Any, Unit>,
            composerImpl,
            (intValue and 14) or 512
        )
        // When this is null, no modal callbacks are created and only the screen content is passed
        // on.
        val modalViewData = viewData.value as ModalViewData?
        if (modalViewData != null) {
            val htmlAlignment = HtmlTextAlignment.Start
            composerImpl.W(1811299887)
            val dismissChanged = composerImpl.j(interactor)
            var dismissHandler = composerImpl.M()
            if (dismissChanged || dismissHandler === n.a) {
                dismissHandler = BetslipInputHandler(interactor, 1)
                composerImpl.g0(dismissHandler)
            }
            composerImpl.r(false)
            composerImpl.W(1811309678)
            val toggleChanged = composerImpl.j(interactor)
            var toggleHandler = composerImpl.M()
            if (toggleChanged || toggleHandler === n.a) {
                toggleHandler = BetslipInputHandler(interactor, 2)
                composerImpl.g0(toggleHandler)
            }
            composerImpl.r(false)
            composerImpl.W(1811304751)
            val actionChanged = composerImpl.j(interactor)
            var dismissAction = composerImpl.M()
            if (actionChanged || dismissAction === n.a) {
                dismissAction = DispatchingThunk(interactor, 2)
                composerImpl.g0(dismissAction)
            }
            composerImpl.r(false)
            // The dismiss handler, of kind 1, reports BonusBetModalDismissed, and the toggle
            // handler, of kind 2, reports BonusBetModalCheckToggled. Two parameter positions get
            // null, and the text is aligned at the start.
            CommonModalComponentKt.CommonModalComponent(
                modalViewData,
                dismissHandler as Function1<Any, Unit>,
                null,
                toggleHandler as Function1<Any, Unit>,
                null,
                dismissAction as Function0<Unit>,
                htmlAlignment,
                composerImpl,
                1572864,
                20
            )
        }
    }
}
