package com.welbezo.sportsbook.android.casino.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Passes an exit effect for the view model to G.D on the held scope. classId 0 uses ExitGameEffect
 * and any other value uses ExitGameOnceEffect.
 */
public final class ScopeLaunchAction implements Function0 {
    public final int classId;
    public final kotlinx.coroutines.internal.c scope;
    public final CasinoGameScreenViewModel viewModel;

    public ScopeLaunchAction(kotlinx.coroutines.internal.c cVar, CasinoGameScreenViewModel casinoGameScreenViewModel, int i) {
        this.classId = i;
        this.scope = cVar;
        this.viewModel = casinoGameScreenViewModel;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.classId) {
            case 0:
                kotlinx.coroutines.G.D(this.scope, null, null, new ExitGameEffect(null, this.viewModel), 3);
                return Unit.a;
            default:
                kotlinx.coroutines.G.D(this.scope, null, null, new ExitGameOnceEffect(null, this.viewModel), 3);
                return Unit.a;
        }
    }
}
