/*
 * Captures every argument of CasinoGameScreens.CasinoGameScreen: the game and screen view data,
 * the environment, the json instance, the toolbar and error data, the callbacks, the l1 event flow
 * and the visibility flag. It calls that function again on each invocation with the given
 * composer. Before the call, the stored changedFlags gets bit 0 forced on and both flag ints pass
 * through d.f0. No field changes after construction.
 */
package com.welbezo.sportsbook.android.casino.ui;

import com.welbezo.shared.casinogameruntime.model.CasinoGameScreenViewData;
import com.welbezo.shared.casinogameruntime.model.CasinoGameViewData;
import com.welbezo.shared.casinogameruntime.model.GameErrorViewData;
import com.welbezo.shared.core.config.AppConfigEnvironment;
import com.welbezo.shared.toolbar.ToolbarViewData;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.flow.l1;

/**
 * Recomposes {@link CasinoGameScreens#CasinoGameScreen} with its captured arguments.
 */
public final class GameScreenWrapper implements Function2 {
    public final CasinoGameViewData gameData;
    public final CasinoGameScreenViewData screenData;
    public final AppConfigEnvironment environment;
    public final kotlinx.serialization.json.d json;
    public final ToolbarViewData toolbarData;
    public final CasinoGameScreenViewModel viewModel;
    public final GameErrorViewData errorData;
    public final Function1 onEvent;
    public final Function0 onBack;
    public final Function0 onReload;
    public final Function0 onClose;
    public final l1 eventFlow;
    public final boolean isVisible;
    public final int changedFlags;
    public final int defaultFlags;

    /**
     * The constructor follows CasinoGameScreen's order. function0 becomes onBack, function02
     * onReload and function03 onClose, so swapping these same-typed arguments at a call site
     * compiles but changes which action runs.
     */
    public GameScreenWrapper(CasinoGameViewData casinoGameViewData, CasinoGameScreenViewData casinoGameScreenViewData, AppConfigEnvironment appConfigEnvironment, kotlinx.serialization.json.d json, ToolbarViewData toolbarViewData, CasinoGameScreenViewModel casinoGameScreenViewModel, GameErrorViewData gameErrorViewData, Function1 function1, Function0 function0, Function0 function02, Function0 function03, l1 eventFlow, boolean z, int i, int i2) {
        this.gameData = casinoGameViewData;
        this.screenData = casinoGameScreenViewData;
        this.environment = appConfigEnvironment;
        this.json = json;
        this.toolbarData = toolbarViewData;
        this.viewModel = casinoGameScreenViewModel;
        this.errorData = gameErrorViewData;
        this.onEvent = function1;
        this.onBack = function0;
        this.onReload = function02;
        this.onClose = function03;
        this.eventFlow = eventFlow;
        this.isVisible = z;
        this.changedFlags = i;
        this.defaultFlags = i2;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        androidx.compose.runtime.o composer = (androidx.compose.runtime.o) object;
        ((Number) object2).intValue();
        // For example, a stored changedFlags of 0 becomes 1 before f0, while defaultFlags goes
        // through unchanged.
        int updateChangedFlags = androidx.compose.runtime.d.f0(this.changedFlags | 1);
        int i = androidx.compose.runtime.d.f0(this.defaultFlags);
        CasinoGameScreens.CasinoGameScreen(this.gameData, this.screenData, this.environment, this.json, this.toolbarData, this.viewModel, this.errorData, this.onEvent, this.onBack, this.onReload, this.onClose, this.eventFlow, this.isVisible, composer, updateChangedFlags, i);
        return Unit.a;
    }
}
