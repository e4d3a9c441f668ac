package com.welbezo.sportsbook.android.settings.ui;

import com.welbezo.sportsbook.android.settings.viewmodel.NotificationSettingsViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.G;

/**
 * The kind value picks which notification action each call starts. The scope and view model are
 * fixed when the handler is created.
 */
public final class SettingsEventHandler implements Function1 {
    public final kotlinx.coroutines.internal.c $scope;
    public final NotificationSettingsViewModel $viewModel;
    // 0 launches the switch toggle action, anything else the radio button action
    public final int kind;

    public SettingsEventHandler(kotlinx.coroutines.internal.c scope, NotificationSettingsViewModel viewModel, int kind) {
        this.kind = kind;
        this.$scope = scope;
        this.$viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object p1) {
        // Any kind other than 0 takes the radio button path. A fresh action object is built from
        // p1 on every invocation.
        switch (this.kind) {
            case 0:
                G.D(this.$scope, null, null, new NotificationSwitchToggleAction(p1, null, this.$viewModel), 3);
                return Unit.a;
            default:
                G.D(this.$scope, null, null, new NotificationRadioButtonAction(p1, null, this.$viewModel), 3);
                return Unit.a;
        }
    }
}
