/*
 * Starts the FanCash conversion from a UI callback. It launches a coroutine on the given scope
 * that runs a new conversion action, built from the keyboard controller, view model, completion
 * callback, toaster and shared mutable state.
 */
package com.welbezo.sportsbook.android.fancash.convertfancash;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.platform.SoftwareKeyboardController;

import com.welbezo.sportsbook.core.ui.toaster.Toaster;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

public final class ConvertFanCashLaunchAction implements Function0 {
	public final CoroutineScope scope;
	public final SoftwareKeyboardController keyboardController;
    public final ConvertFanCashViewModel viewModel;
    public final Function0 onComplete;
    public final Toaster toaster;
    /**
     * This same state object is handed to each action as a reference, not a copy.
     */
    public final MutableState state;

	public ConvertFanCashLaunchAction(CoroutineScope scope, SoftwareKeyboardController f2, ConvertFanCashViewModel convertFanCashViewModel, Function0 function0, Toaster toaster, MutableState state) {
        this.scope = scope;
        this.keyboardController = f2;
        this.viewModel = convertFanCashViewModel;
        this.onComplete = function0;
        this.toaster = toaster;
        this.state = state;
    }

	@Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Each call builds a fresh ConvertFanCashAction, so repeated taps launch separate action
        // instances on the same scope.
        ConvertFanCashAction action = new ConvertFanCashAction(this.keyboardController, this.viewModel, this.onComplete, this.toaster, this.state);
        // The launch uses the default start mode and no extra context, and it returns at once, so
        // invoke returns Unit before the action runs. The returned job is discarded, so nothing
        // here can cancel it.
        BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> action.invoke(scope, continuation));
        return Unit.INSTANCE;
    }
}
