package com.welbezo.sportsbook.android.settings.ui;

import com.welbezo.sportsbook.android.settings.viewmodel.AccountPreferencesViewModel;
import com.welbezo.sportsbook.core.ui.toaster.Toaster;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.G;

/**
 * Every invocation builds a new continuation from p1 and p2, so no continuation object is shared
 * between calls.
 */
public final class SettingsLaunchAction implements Function2 {
    public final Toaster $toaster;
    public final String $toasterMessage;
    public final AccountPreferencesViewModel $viewModel;
    public final kotlinx.coroutines.internal.c $scope;
    // 0 launches the odds-change save, anything else the lines-change save
    public final int kind;

    public SettingsLaunchAction(kotlinx.coroutines.internal.c scope, AccountPreferencesViewModel viewModel, Toaster toaster, String toasterMessage, int kind) {
        this.kind = kind;
        this.$scope = scope;
        this.$viewModel = viewModel;
        this.$toaster = toaster;
        this.$toasterMessage = toasterMessage;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Any kind other than 0, including negative values, takes the lines-change path. Both
        // paths return Unit, and the result of G.D is discarded.
        switch (this.kind) {
            case 0:
                G.D(this.$scope, null, null, new OddsChangeSaveContinuation(p1, p2, null, this.$viewModel, this.$toaster, this.$toasterMessage), 3);
                return Unit.a;
            default:
                G.D(this.$scope, null, null, new LinesChangeSaveContinuation(p1, p2, null, this.$viewModel, this.$toaster, this.$toasterMessage), 3);
                return Unit.a;
        }
    }
}
