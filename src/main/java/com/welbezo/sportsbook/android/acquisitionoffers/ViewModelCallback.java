/*
 * Wraps a SignUpBonusViewModel as a no-argument callback that calls resetBonusCodeState on it and
 * returns Unit.INSTANCE.
 */
package com.welbezo.sportsbook.android.acquisitionoffers;

import com.welbezo.sportsbook.android.viewmodels.SignUpBonusViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ViewModelCallback implements Function0 {
    public final int variant;
    public final SignUpBonusViewModel viewModel;

    public ViewModelCallback(SignUpBonusViewModel viewModel, int variant) {
        this.variant = variant;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        // Both branches do the same thing, so every variant value gives the same result.
        switch (this.variant) {
            case 0:
                this.viewModel.resetBonusCodeState();
                return Unit.INSTANCE;
            default:
                this.viewModel.resetBonusCodeState();
                return Unit.INSTANCE;
        }
    }
}
