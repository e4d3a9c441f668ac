package com.welbezo.sportsbook.android.fancash.convertfancash;

import androidx.compose.runtime.q0;
import androidx.compose.ui.platform.F2;

import com.welbezo.sportsbook.core.ui.toaster.Toaster;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.G;

/**
 * Captures everything the conversion needs, so the tap handler itself takes no arguments.
 */
public final class ConvertFanCashLaunchAction implements Function0 {
	public final kotlinx.coroutines.internal.c scope;
	public final F2 keyboardController;
    public final ConvertFanCashViewModel viewModel;
    public final Function0 onComplete;
    public final Toaster toaster;
    public final q0 state;

	public ConvertFanCashLaunchAction(kotlinx.coroutines.internal.c scope, F2 f2, ConvertFanCashViewModel convertFanCashViewModel, Function0 function0, Toaster toaster, q0 state) {
        this.scope = scope;
        this.keyboardController = f2;
        this.viewModel = convertFanCashViewModel;
        this.onComplete = function0;
        this.toaster = toaster;
        this.state = state;
    }

	@Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Each call builds a fresh ConvertFanCashAction, so repeated taps hand G.D separate action
        // instances on the same scope.
        G.D(this.scope, null, null, new ConvertFanCashAction(null, this.keyboardController, this.viewModel, this.onComplete, this.toaster, this.state), 3);
        return Unit.a;
    }
}
