/*
 * Holds the arguments of a SettingsContent call so it can be run again with a new composer,
 * passing the same view model and the same three flags each time.
 */
package com.welbezo.sportsbook.android.settings.ui;

import androidx.compose.runtime.Composer;

import com.welbezo.sportsbook.android.settings.viewmodel.AccountPreferencesViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SettingsScreenWrapper implements Function2 {
    public final boolean $isEnabled;
    public final AccountPreferencesViewModel $viewModel;
    public final int $$changed$0;
    public final boolean $showHeader;
    public final boolean isLoading;

    public SettingsScreenWrapper(AccountPreferencesViewModel viewModel, boolean showHeader, boolean isEnabled, boolean isLoading, int changed) {
        this.$viewModel = viewModel;
        this.$showHeader = showHeader;
        this.$isEnabled = isEnabled;
        this.isLoading = isLoading;
        this.$$changed$0 = changed;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Integer) p2).intValue();
        // Only p1 is used as the composer. Bit 1 is always set in the changed value sent on: 0
        // becomes 1 and 2 becomes 3, while the stored field keeps its original value.
        SettingsComposablesKt.SettingsContent(this.$viewModel, this.$showHeader, this.$isEnabled, this.isLoading, composer, androidx.compose.runtime.d.f0(this.$$changed$0 | 1));
        return Unit.a;
    }
}
