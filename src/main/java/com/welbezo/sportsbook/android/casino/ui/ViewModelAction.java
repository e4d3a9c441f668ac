package com.welbezo.sportsbook.android.casino.ui;

import com.welbezo.shared.casinogameruntime.CasinoGameScreenActionInput;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Game screen callback on {@link CasinoGameScreenViewModel}.
 *
 * Cases:
 * - 0: sets the view model's visibility state to false.
 * - otherwise: debug action, sends {@link CasinoGameScreenActionInput.DebugInvokeGameLaunchError}.
 */
public final class ViewModelAction implements Function0 {
    public final int $case_field;
    public final CasinoGameScreenViewModel $viewModel;

    /**
     * The view model comes first and the case second, the reverse of the field order.
     */
    public ViewModelAction(CasinoGameScreenViewModel casinoGameScreenViewModel, int i) {
        this.$case_field = i;
        this.$viewModel = casinoGameScreenViewModel;
    }

    @Override
    public final Object invoke() {
        // Only 0 hides via visibilityState. Every other value sends DebugInvokeGameLaunchError, so
        // no case value goes unhandled.
        switch (this.$case_field) {
            case 0:
                this.$viewModel.getVisibilityState().setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            default:
                this.$viewModel.itemSelected(CasinoGameScreenActionInput.DebugInvokeGameLaunchError.INSTANCE);
                return Unit.INSTANCE;
        }
    }
}
