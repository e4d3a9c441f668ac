/*
 * Captures the full argument list of the conversion screen content so it can be redrawn later by
 * calling this object with a composer and an integer. Each call forwards the stored view model,
 * balance, states, focus requester, animation composition and back callback unchanged to
 * ConvertFanCashContent.
 */
package com.welbezo.sportsbook.android.fancash.convertfancash;

import androidx.compose.runtime.q0;
import androidx.compose.ui.focus.C;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ConvertFanCashScreenLambda implements Function2 {
	public final ConvertFanCashViewModel viewModel;
	/**
	 * Stored as a primitive, so the balance passed on is fixed when this object is created.
	 */
	public final double balance;
    public final q0 amountState;
    public final C focusRequester;
    public final q0 errorState;
    public final com.airbnb.lottie.a composition;
    public final q0 selectionState;
    public final Function0 onBack;
    public final int changed;

	public ConvertFanCashScreenLambda(ConvertFanCashViewModel viewModel, double balance, q0 amountState, C focusRequester, q0 errorState, com.airbnb.lottie.a composition, q0 selectionState, Function0 function0, int changed) {
        this.viewModel = viewModel;
        this.balance = balance;
        this.amountState = amountState;
        this.focusRequester = focusRequester;
        this.errorState = errorState;
        this.composition = composition;
        this.selectionState = selectionState;
        this.onBack = function0;
        this.changed = changed;
    }

	@Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // The integer argument is cast and discarded, so only its type is checked, and a null
        // throws.
        androidx.compose.runtime.o composer = (androidx.compose.runtime.o) obj;
        ((Integer) obj2).getClass();
	// The stored changed value reaches the helper with its low bit set; for example, 2 becomes 3.
	ConvertFanCashComponents.ConvertFanCashContent(this.viewModel, this.balance, this.amountState, this.focusRequester, this.errorState, this.composition, this.selectionState, this.onBack, composer, androidx.compose.runtime.d.f0(this.changed | 1));
        return Unit.a;
    }
}
