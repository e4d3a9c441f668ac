/*
 * Composable content that renders CasinoGameScreens.CasinoGameScreen for one game. On each drawing
 * pass it reads the environment from AppConfig and the current values of toolbarState and
 * errorState. It builds an ActionInvoker cached against viewModel, game and showToolbar, and
 * obtains a coroutine scope that it wraps with the viewModel in a ScopeLaunchAction. The other
 * constructor values are passed through unchanged, so the class holds nothing beyond what it was
 * given.
 */
package com.welbezo.sportsbook.android.casino.ui;

import com.welbezo.shared.casinogameruntime.model.CasinoGameScreenViewData;
import com.welbezo.shared.casinogameruntime.model.CasinoGameViewData;
import com.welbezo.shared.casinogameruntime.model.GameErrorViewData;
import com.welbezo.shared.core.config.AppConfig;
import com.welbezo.shared.core.config.AppConfigEnvironment;
import com.welbezo.shared.toolbar.ToolbarViewData;
import com.welbezo.sportsbook.android.casino.f2p.wheelspin.ui.ActionInvoker;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.flow.l1;

import unnamed.Utils2;

public final class CasinoGameScreenContent implements Function2 {
    public final CasinoGameViewData game;
    public final CasinoGameScreenViewData screenData;
    public final AppConfig config;
    public final kotlinx.serialization.json.d json;
    public final CasinoGameScreenViewModel viewModel;
    public final Function1 onAction;
    public final boolean showToolbar;
    public final Function0 onBack;
    public final l1 uiState;
    public final boolean loading;
    public final androidx.compose.runtime.q0 toolbarState;
    public final androidx.compose.runtime.q0 errorState;

    public CasinoGameScreenContent(CasinoGameViewData casinoGameViewData, CasinoGameScreenViewData casinoGameScreenViewData, AppConfig appConfig, kotlinx.serialization.json.d dVar, CasinoGameScreenViewModel casinoGameScreenViewModel, Function1 function1, boolean z, Function0 function0, l1 l1Var, boolean z2, androidx.compose.runtime.q0 toolbarState, androidx.compose.runtime.q0 errorState) {
        this.game = casinoGameViewData;
        this.screenData = casinoGameScreenViewData;
        this.config = appConfig;
        this.json = dVar;
        this.viewModel = casinoGameScreenViewModel;
        this.onAction = function1;
        this.showToolbar = z;
        this.onBack = function0;
        this.uiState = l1Var;
        this.loading = z2;
        this.toolbarState = toolbarState;
        this.errorState = errorState;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.o composer = (androidx.compose.runtime.o) obj;
        // Drawing happens unless the mask & 3 equals 2 and composer.D() is true; in that case only
        // composer.Q() runs.
        if ((((Number) obj2).intValue() & 3) != 2 || !((androidx.compose.runtime.s) composer).D()) {
            AppConfigEnvironment environment = this.config.getEnvironment();
            // Both states are read on every drawing pass, so the screen receives their values as
            // of that pass rather than as of construction.
            ToolbarViewData toolbarViewData = (ToolbarViewData) this.toolbarState.getValue();
            GameErrorViewData gameErrorViewData = (GameErrorViewData) this.errorState.getValue();
            androidx.compose.runtime.s composerImpl = (androidx.compose.runtime.s) composer;
            composerImpl.W(-24494159);
            // The bitwise | runs all three checks on every pass. A change in any one of them, such
            // as showToolbar going from true to false, rebuilds the ActionInvoker.
            boolean zJ = composerImpl.j(this.viewModel) | composerImpl.j(this.game) | composerImpl.i(this.showToolbar);
            Object objM = composerImpl.M();
            androidx.compose.runtime.h0 empty = androidx.compose.runtime.n.a;
            if (zJ || objM == empty) {
                objM = new ActionInvoker(this.viewModel, this.game, this.showToolbar);
                composerImpl.g0(objM);
            }
            Function0 function0 = (Function0) objM;
            // The result of Utils2.rememberFlag is compared with the empty marker to decide
            // whether a new scope must be made through Utils2.rememberScope.
            Object objRememberFlag = Utils2.rememberFlag(-586540316, composerImpl, false);
            // Remembered coroutine scope tied to the composition
            kotlinx.coroutines.internal.c scope = ((androidx.compose.runtime.D) (objRememberFlag == empty
                    ? Utils2.rememberScope(androidx.compose.runtime.d.D(kotlin.coroutines.k.INSTANCE, composerImpl), composerImpl)
                    : objRememberFlag)).a;
            // Unlike the ActionInvoker, this action is created anew on every pass, although the
            // scope it wraps is reused.
            ScopeLaunchAction scopeLaunchAction = new ScopeLaunchAction(scope, this.viewModel, 0);
            composerImpl.r(false);
            // Argument order matters. function0 comes before onBack and the launch action comes
            // after it; swapping two Function0 values would compile but change which action runs.
            CasinoGameScreens.CasinoGameScreen(this.game, this.screenData, environment, this.json, toolbarViewData, this.viewModel, gameErrorViewData, this.onAction, function0, this.onBack, scopeLaunchAction, this.uiState, this.loading, composerImpl, 0, 0);
        } else {
            ((androidx.compose.runtime.s) composer).Q();
        }
        return Unit.a;
    }
}
