/*
 * Feeds one destination with two feature flag results and the betslip V2 switch. invoke reads the
 * line change settings flag and the InstantBlackjackButtonConfig, reduces the config to a boolean,
 * and passes both, together with settingsViewModel, navController and
 * DefaultBetslipInteractor.Companion.isV2Enabled(), to kotlin.reflect.J.e in a single call. The
 * constructor only stores the view model and navController.
 */
package com.welbezo.sportsbook.android.bottomnav;

import com.welbezo.shared.betslip.interactor.DefaultBetslipInteractor;
import com.welbezo.shared.cards.creator.CreatorComposeHelpers;
import com.welbezo.shared.featureconfig.domain.model.InstantBlackjackButtonConfig;
import com.welbezo.sportsbook.android.settings.viewmodel.AccountPreferencesViewModel;
import com.welbezo.sportsbook.android.utils.compose.FeatureFlagGate;

import kotlin.Unit;

public final class InstantBlackjackRoute implements kotlin.jvm.functions.m {

    public final AccountPreferencesViewModel settingsViewModel;

    public final androidx.navigation.v0 navController;

    public InstantBlackjackRoute(AccountPreferencesViewModel settingsViewModel, androidx.navigation.v0 navController) {
        this.settingsViewModel = settingsViewModel;
        this.navController = navController;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        androidx.compose.animation.t composable = (androidx.compose.animation.t) obj;
        androidx.navigation.s entry = (androidx.navigation.s) obj2;
        androidx.compose.runtime.o composer = (androidx.compose.runtime.o) obj3;
        // The composer is used as passed and nothing is cached, so both flags and the V2 check are
        // evaluated again on every invoke.
        CreatorComposeHelpers.checkIntArgument((Number) obj4, composable, "$this$composable", entry, "it");
        boolean lineChangeSettingsEnabled = FeatureFlagGate.isFeatureFlagEnabled(LineChangeSettingsFlagRef.INSTANCE, composer);
        // A null config counts as disabled: the boolean passed on is true only when the config
        // exists and getEnabled() returns true.
        InstantBlackjackButtonConfig instantBlackjackButtonConfig = (InstantBlackjackButtonConfig) FeatureFlagGate.evaluateFeatureFlag(InstantBlackjackButtonConfigProperty.INSTANCE, composer);
        kotlin.reflect.J.e(this.settingsViewModel, lineChangeSettingsEnabled, instantBlackjackButtonConfig != null && instantBlackjackButtonConfig.getEnabled(), this.navController, DefaultBetslipInteractor.Companion.isV2Enabled(), composer, 0);
        return Unit.a;
    }
}
