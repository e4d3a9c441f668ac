/*
 * Stores the arguments of one J.e call so that call can be repeated by invoking this function with
 * a composer. Each invoke passes the same view model, flags and navigation controller again.
 */
package com.welbezo.sportsbook.android.settings.ui;

import androidx.compose.runtime.Composer;
import androidx.navigation.L;

import com.welbezo.sportsbook.android.settings.viewmodel.AccountPreferencesViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.J;

public final class SettingsRowWrapper implements Function2 {
    public final boolean $isExpanded;
    public final boolean $isOddsLoading;
    public final AccountPreferencesViewModel $viewModel;
    public final int $$changed$0;
    public final L $navController;
    public final boolean $showDivider;

    public SettingsRowWrapper(AccountPreferencesViewModel viewModel, boolean showDivider, boolean isOddsLoading, L navController, boolean isExpanded, int changed) {
        this.$viewModel = viewModel;
        this.$showDivider = showDivider;
        this.$isOddsLoading = isOddsLoading;
        this.$navController = navController;
        this.$isExpanded = isExpanded;
        this.$$changed$0 = changed;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // p2 must be an Integer, because the unboxing below throws otherwise, and its value is
        // ignored.
        Composer composer = (Composer) p1;
        ((Integer) p2).intValue();
        // On every call the stored changed value is ORed with 1 and passed through d.f0, while the
        // field itself is left unchanged. For example, 4 becomes 5 and 5 stays 5. The argument
        // order follows the constructor, not the order in which the fields are declared.
        J.e(this.$viewModel, this.$showDivider, this.$isOddsLoading, this.$navController, this.$isExpanded, composer, androidx.compose.runtime.d.f0(this.$$changed$0 | 1));
        return Unit.a;
    }
}
