/*
 * Saves an odds-change or lines-change acceptance choice in the background. invoke takes a domain
 * type and a view type, launches a coroutine on the captured scope and returns straight away. The
 * coroutine body runs the matching save continuation with the view model, toaster and toaster
 * message.
 */
package com.welbezo.sportsbook.android.settings.ui;

import com.welbezo.sportsbook.android.settings.viewmodel.AccountPreferencesViewModel;
import com.welbezo.sportsbook.core.ui.toaster.Toaster;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import com.welbezo.shared.accountpreferences.LinesChangeAcceptanceViewType;
import com.welbezo.shared.accountpreferences.OddsChangeAcceptanceViewType;
import com.welbezo.shared.accountpreferences.domain.LinesChangeAcceptanceType;
import com.welbezo.shared.accountpreferences.domain.OddsChangeAcceptanceType;

public final class SettingsLaunchAction implements Function2 {
    public final Toaster $toaster;
    public final String $toasterMessage;
    public final AccountPreferencesViewModel $viewModel;
    /**
     * ChangeAcceptanceSection supplies this scope, taken from the field a of its D value.
     */
    public final CoroutineScope $scope;
    // 0 launches the odds-change save, anything else the lines-change save
    public final int kind;

    public SettingsLaunchAction(CoroutineScope scope, AccountPreferencesViewModel viewModel, Toaster toaster, String toasterMessage, int kind) {
        this.kind = kind;
        this.$scope = scope;
        this.$viewModel = viewModel;
        this.$toaster = toaster;
        this.$toasterMessage = toasterMessage;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Any kind other than 0, including negative values, takes the lines-change path. Both
        // paths return Unit, and the launched job is discarded.
        switch (this.kind) {
            case 0:
                // p1 and p2 are cast inside the lambda, so arguments of the wrong type fail only
                // when the coroutine body runs, not during invoke. The lambda ignores its own
                // scope parameter and hands the continuation on, so the save runs as the
                // coroutine's body.
                BuildersKt.launch(this.$scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> OddsChangeSaveContinuationKt.oddsChangeSaveContinuation((OddsChangeAcceptanceType) p1, (OddsChangeAcceptanceViewType) p2, this.$viewModel, this.$toaster, this.$toasterMessage, continuation));
                return Unit.INSTANCE;
            default:
                // This works like the odds path but casts to LinesChangeAcceptanceType and
                // LinesChangeAcceptanceViewType.
                BuildersKt.launch(this.$scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> LinesChangeSaveContinuationKt.linesChangeSaveContinuation((LinesChangeAcceptanceType) p1, (LinesChangeAcceptanceViewType) p2, this.$viewModel, this.$toaster, this.$toasterMessage, continuation));
                return Unit.INSTANCE;
        }
    }
}
