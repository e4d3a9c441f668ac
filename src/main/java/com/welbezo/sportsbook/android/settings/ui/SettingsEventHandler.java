/*
 * Turns a notification-settings event into a coroutine on the captured scope. Kind 0 launches a
 * NotificationSwitchToggleAction and any other kind a NotificationRadioButtonAction, each given
 * the event argument and the view model.
 */
package com.welbezo.sportsbook.android.settings.ui;

import com.welbezo.sportsbook.android.settings.viewmodel.NotificationSettingsViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

public final class SettingsEventHandler implements Function1 {
    public final CoroutineScope $scope;
    public final NotificationSettingsViewModel $viewModel;
    // 0 launches the switch toggle action, anything else the radio button action
    public final int kind;

    public SettingsEventHandler(CoroutineScope scope, NotificationSettingsViewModel viewModel, int kind) {
        this.kind = kind;
        this.$scope = scope;
        this.$viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object p1) {
        // invoke returns Unit.INSTANCE as soon as the coroutine is launched, without waiting for
        // it, and the launched job is dropped, so this handler cannot await or cancel it. p1 is
        // passed on without a cast.
        switch (this.kind) {
            case 0:
                BuildersKt.launch(this.$scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new NotificationSwitchToggleAction(p1, this.$viewModel));
                return Unit.INSTANCE;
            default:
                BuildersKt.launch(this.$scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new NotificationRadioButtonAction(p1, this.$viewModel));
                return Unit.INSTANCE;
        }
    }
}
