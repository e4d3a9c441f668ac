/*
 * Holds the arguments of CasinoGameScreens.CasinoGameRoute and repeats that call on the supplied
 * composer each time it is invoked. The first stored flag int has bit 0 forced on before d.f0, and
 * the second passes through d.f0 unchanged. The constructor order differs from the field
 * declarations: the game id, the loading flag and the callbacks come first, then the view model
 * and two handlers, then the flags.
 */
package com.welbezo.sportsbook.android.casino.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class GameScreenContent implements Function2 {
    public final CasinoGameScreenViewModel viewModel;
    public final Function1 onAction;
    public final Function1 onSelect;
    public final String gameId;
    public final boolean isLoading;
    public final Function0 onBack;
    public final Function0 onReload;
    public final Function1 onEvent;
    public final Function0 onClose;
    public final Function0 onResume;
    public final Function0 onPause;
    public final Function1 onMessage;
    public final Function0 onError;
    public final Function0 onRetry;
    public final int changedFlags1;
    public final int defaultFlags1;

    /**
     * Parameters are positional and mostly Function0 or Function1, so callers must follow this
     * order rather than the field order; for example, the twelfth argument is the view model.
     */
    public GameScreenContent(String str, boolean z, Function0 function0, Function0 function02, Function1 function1, Function0 function03, Function0 function04, Function0 function05, Function1 function12, Function0 function06, Function0 function07, CasinoGameScreenViewModel casinoGameScreenViewModel, Function1 function13, Function1 function14, int i, int i2) {
        this.gameId = str;
        this.isLoading = z;
        this.onBack = function0;
        this.onReload = function02;
        this.onEvent = function1;
        this.onClose = function03;
        this.onResume = function04;
        this.onPause = function05;
        this.onMessage = function12;
        this.onError = function06;
        this.onRetry = function07;
        this.viewModel = casinoGameScreenViewModel;
        this.onAction = function13;
        this.onSelect = function14;
        this.changedFlags1 = i;
        this.defaultFlags1 = i2;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        androidx.compose.runtime.o composer = (androidx.compose.runtime.o) object;
        ((Number) object2).intValue();
        // OR-ing in 1 sets the low bit, so a stored 4 becomes 5 before f0.
        int updateChangedFlags = androidx.compose.runtime.d.f0(this.changedFlags1 | 1);
        int i = androidx.compose.runtime.d.f0(this.defaultFlags1);
        // Fields are passed in the route's parameter order, which matches the constructor order,
        // not the field declaration order.
        CasinoGameScreens.CasinoGameRoute(this.gameId, this.isLoading, this.onBack, this.onReload, this.onEvent, this.onClose, this.onResume, this.onPause, this.onMessage, this.onError, this.onRetry, this.viewModel, this.onAction, this.onSelect, composer, updateChangedFlags, i);
        return Unit.a;
    }
}
