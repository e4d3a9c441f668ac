/*
 * Composes the betslip's modal layer and, once screen data exists, its cards sheet, as a Function2
 * that takes the composer and a changed mask. On each pass it reads the current ShowModal from the
 * view model's modalAction and passes it to BetslipScreens.showModal, along with the outer action
 * callback and a dismiss callback bound to the same model. It then reads screenData. If that value
 * is non-null, it wraps a kind-0 BetslipScreenContent holding the captured view model, host,
 * tracker and content slot, and passes it to q2.a together with a value obtained from
 * SuspendingResumer.
 */
package com.welbezo.android.betslip;

import androidx.appcompat.app.P;
import androidx.compose.runtime.h0;
import androidx.compose.ui.platform.k2;
import androidx.compose.ui.platform.q2;

import com.welbezo.android.betslip.components.TotalWidthTracker;
import com.welbezo.android.betslip.viewmodel.BetslipCardsViewModel;
import com.welbezo.shared.feature.betslip.core.models.BetslipAction;
import com.welbezo.shared.feature.betslip.core.models.BetslipCardsScreenData;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class BetslipModalContent implements Function2 {
    public final BetslipCardsViewModel viewModel;
    public final Function1 onAction;
    public final P host;
    public final TotalWidthTracker sheetState;
    public final androidx.compose.runtime.internal.i content;

    public BetslipModalContent(BetslipCardsViewModel viewModel, Function1 onAction, P host, TotalWidthTracker sheetState,
            androidx.compose.runtime.internal.i content) {
        this.viewModel = viewModel;
        this.onAction = onAction;
        this.host = host;
        this.sheetState = sheetState;
        this.content = content;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        androidx.compose.runtime.o currentComposer = (androidx.compose.runtime.o) composer;
        androidx.compose.runtime.s skippingComposer;
        // When the low two bits of changed equal 2 and D() returns true, only Q() runs and nothing
        // below is composed; any other mask, for example 0 or 3, goes straight to the else branch.
        if ((((Number) changed).intValue() & 3) == 2 && (skippingComposer = (androidx.compose.runtime.s) currentComposer).D()) {
            skippingComposer.Q();
        } else {
            BetslipCardsViewModel model = this.viewModel;
            // The value read through d.y is cast to ShowModal, so modalAction may hold only that
            // type or null; a null is passed on to showModal unchanged.
            BetslipAction.ShowModal modal = (BetslipAction.ShowModal) androidx.compose.runtime.d.y(model.modalAction,
                    currentComposer, 0).getValue();
            androidx.compose.runtime.s composerImpl = (androidx.compose.runtime.s) currentComposer;
            composerImpl.W(-449366179);
            boolean modelChanged = composerImpl.j(model);
            Object rememberedHide = composerImpl.M();
            h0 empty = androidx.compose.runtime.n.a;
            // A new HideModalAction is built and handed to g0 only when j(model) reports a change
            // or M() returned the empty marker; otherwise the object M() returned is passed on as
            // the dismiss callback.
            if (modelChanged || rememberedHide == empty) {
                rememberedHide = new HideModalAction(model);
                composerImpl.g0(rememberedHide);
            }

            // The same object is cast to kotlin.reflect.g and then to Function0, so
            // HideModalAction must implement both or these casts throw.
            kotlin.reflect.g functionRef = (kotlin.reflect.g) rememberedHide;
            composerImpl.r(false);
            Function0 onDismiss = (Function0) functionRef;
            BetslipScreens.showModal(modal, this.onAction, onDismiss, composerImpl, 0);

            // Cards sheet, shown once screen data is available
            BetslipCardsScreenData screenData = (BetslipCardsScreenData) androidx.compose.runtime.d.y(model.screenData,
                    composerImpl, 0).getValue();
            // A null screenData skips the cards sheet entirely, while the modal above still
            // composes.
            if (screenData != null) {
                composerImpl.W(1577170603);
                Object rememberedHost = composerImpl.M();
                // Unlike the dismiss callback, this value has no model key and is checked only
                // against the empty marker.
                if (rememberedHost == empty) {
                    rememberedHost = SuspendingResumer.INSTANCE;
                    composerImpl.g0(rememberedHost);
                }

                k2 providedHost = (k2) rememberedHost;
                composerImpl.r(false);
                TotalWidthTracker tracker = this.sheetState;
                androidx.compose.runtime.internal.i slot = this.content;
                BetslipCardsViewModel cardsViewModel = this.viewModel;
                P appHost = this.host;
                Function1 action = this.onAction;
                // Kind 0 selects the cards branch of BetslipScreenContent, and the argument order
                // (data, action, view model, host, tracker, slot) matches the order in which that
                // branch casts its fields back.
                q2.a(providedHost, androidx.compose.runtime.internal.j.d(1453978347,
                        new BetslipScreenContent(screenData, action, cardsViewModel, appHost, tracker, slot, 0), composerImpl),
                        composerImpl, 48);
            }
        }
        return Unit.INSTANCE;
    }
}
