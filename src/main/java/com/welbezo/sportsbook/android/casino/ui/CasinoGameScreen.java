/*
 * Composable body for the casino game screen, which Compose runs with a composer and a change
 * bitmask. When the bitmask and the composer allow it, the body is skipped. Otherwise it remembers
 * a boolean state that starts false, and a StateSetterAction built over that state. It then lays
 * the screen out through t5.a, with a CasinoGameScreenContent3 top bar in one slot and a
 * CasinoGameContent body in another. The top bar receives the setter and the body receives the
 * same state object, so the two share one remembered flag.
 */
package com.welbezo.sportsbook.android.casino.ui;

import androidx.compose.foundation.layout.k1;
import androidx.compose.material.f1;
import androidx.compose.material.h1;
import androidx.compose.material.t5;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.internal.j;

import com.welbezo.shared.casinogameruntime.model.CasinoGameViewData;
import com.welbezo.shared.core.config.AppConfigEnvironment;
import com.welbezo.shared.toolbar.ToolbarViewData;
import com.welbezo.sportsbook.android.auth.biometrics.StateSetterAction;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.flow.l1;

import unnamed.Utils2;

public final class CasinoGameScreen implements Function2 {
    public final ToolbarViewData toolbarViewData;
    public final Function0 onBack;
    public final boolean enabled;
    public final Function0 onClose;
    public final l1 commandFlow;
    public final CasinoGameScreenViewModel viewModel;
    public final CasinoGameViewData gameData;
    public final kotlinx.serialization.json.d json;
    public final AppConfigEnvironment environment;
    public final Function1 onEvent;
    public final Function0 onRetry;

    public CasinoGameScreen(ToolbarViewData toolbarViewData, Function0 onBack, boolean enabled, Function0 onClose, l1 commandFlow, CasinoGameScreenViewModel viewModel, CasinoGameViewData gameData, kotlinx.serialization.json.d json, AppConfigEnvironment environment, Function1 onEvent, Function0 onRetry) {
        this.toolbarViewData = toolbarViewData;
        this.onBack = onBack;
        this.enabled = enabled;
        this.onClose = onClose;
        this.commandFlow = commandFlow;
        this.viewModel = viewModel;
        this.gameData = gameData;
        this.json = json;
        this.environment = environment;
        this.onEvent = onEvent;
        this.onRetry = onRetry;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerValue, Object changedValue) {
        // A change mask whose low two bits equal 2 (for example 6, since 6 & 3 = 2) passes the
        // first test. If the composer's D check also passes, Q is called and nothing is laid out.
        if ((((Number) changedValue).intValue() & 3) == 2 && ((ComposerImpl) ((Composer) composerValue)).D()) {
            ((ComposerImpl) ((Composer) composerValue)).Q();
        } else {
            ComposerImpl composerImpl = (ComposerImpl) ((Composer) composerValue);
            composerImpl.W(-1058790800);
            // remembered state, initially false
            Object remembered = composerImpl.M();
            androidx.compose.runtime.h0 empty = androidx.compose.runtime.n.a;
            // The slot value is compared with the marker from n.a. Only on a match is a new state
            // holding false created and passed to g0; otherwise the earlier state object is
            // reused.
            if (remembered == empty) {
                remembered = androidx.compose.runtime.d.R(Boolean.FALSE, androidx.compose.runtime.h0.f);
                composerImpl.g0(remembered);
            }
            androidx.compose.runtime.q0 flagState = (androidx.compose.runtime.q0) remembered;
            // The second slot follows the same pattern: StateSetterAction variant 25 over the flag
            // state is built only when the slot holds the marker, so an existing setter instance
            // is kept.
            Object setterValue = Utils2.nextGroupRememberedValue(-1058788330, composerImpl, false);
            if (setterValue == empty) {
                setterValue = new StateSetterAction(flagState, 25);
                composerImpl.g0(setterValue);
            }
            Function0 function0 = (Function0) setterValue;
            composerImpl.r(false);
            androidx.compose.ui.s modifier = androidx.compose.foundation.layout.b.B(androidx.compose.foundation.layout.b.q(androidx.compose.foundation.q.f(k1.c, ((f1) composerImpl.m(h1.a)).b(), androidx.compose.ui.graphics.K.a_3)));
            // The screen's fields are split between the two slots: toolbar data, onBack, enabled
            // and onClose go to the top bar, and the game fields go to the body. onClose and
            // onBack are also passed to the body, together with the shared flag state.
            t5.a(modifier, null, j.d(2009305601, new CasinoGameScreenContent3(this.toolbarViewData, this.onBack, this.enabled, this.onClose, function0), composerImpl), null, null, null, 0, false, null, false, null, 0.0f, 0L, 0L, 0L, 0L, 0L, j.d(-27403526, new CasinoGameContent(this.commandFlow, this.viewModel, this.gameData, this.json, this.environment, this.onEvent, this.onRetry, this.onClose, this.onBack, flagState), composerImpl), composerImpl, 384, 12582912, 131066);
        }
        return Unit.INSTANCE;
    }
}
