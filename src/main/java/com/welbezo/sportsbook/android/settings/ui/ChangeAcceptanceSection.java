/*
 * Renders one of two change-acceptance option groups inside a composition, chosen by kind. Each
 * render reads the current selection from the shared q0 holder and gets a coroutine scope through
 * the composer and RememberedScopes. It wraps that scope, the view model, the toaster and the
 * message in a SettingsLaunchAction whose kind matches this one. That action is passed with the
 * current value to the odds or lines options composable.
 */
package com.welbezo.sportsbook.android.settings.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.D;
import androidx.compose.runtime.q0;

import com.welbezo.shared.accountpreferences.LinesChangeAcceptanceViewType;
import com.welbezo.shared.accountpreferences.OddsChangeAcceptanceViewType;
import com.welbezo.sportsbook.android.settings.viewmodel.AccountPreferencesViewModel;
import com.welbezo.sportsbook.core.ui.toaster.Toaster;

import unnamed.RememberedScopes;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;

public final class ChangeAcceptanceSection implements Function2 {
    public final String $toasterMessage;
    /**
     * Despite its name, this holds the lines-change value when kind is not 0. invoke casts
     * getValue() to OddsChangeAcceptanceViewType or LinesChangeAcceptanceViewType depending on
     * kind, so a holder of the other type fails with ClassCastException.
     */
    public final q0 $selectedOddsChangeOption;
    public final AccountPreferencesViewModel $viewModel;
    public final Toaster $toaster;
    // 0 renders the odds-change options, anything else the lines-change options
    public final int kind;

    public ChangeAcceptanceSection(q0 selectedOption, AccountPreferencesViewModel viewModel, Toaster toaster, String toasterMessage, int kind) {
        this.kind = kind;
        this.$selectedOddsChangeOption = selectedOption;
        this.$viewModel = viewModel;
        this.$toaster = toaster;
        this.$toasterMessage = toasterMessage;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) p1;
                // Rendering goes ahead when the low two bits of the int in p2 are anything but 2,
                // or when D() is false; only when both checks fail is Q() called instead. For
                // example, a value of 6 gives 6 & 3 = 2, so the result then depends on D(). p1
                // must be a ComposerImpl and p2 a Number, or the casts throw.
                if ((((Number) p2).intValue() & 3) != 2 || !((ComposerImpl) composer).D()) {
                    OddsChangeAcceptanceViewType acceptanceType = (OddsChangeAcceptanceViewType) this.$selectedOddsChangeOption.getValue();
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    composerImpl.W(181974119);
                    // The value from M() is used as it is unless it is the object n.a. Only then
                    // is it replaced by one built through RememberedScopes.rememberScope from
                    // EmptyCoroutineContext and this composer. Either way it must be a D, and its
                    // field a becomes the scope of the launch action.
                    Object remembered = composerImpl.M();
                    if (remembered == androidx.compose.runtime.n.a) {
                        remembered = RememberedScopes.rememberScope(androidx.compose.runtime.d.D(EmptyCoroutineContext.INSTANCE, composerImpl), composerImpl);
                    }
                    // Kind 0 here selects the odds-change save in SettingsLaunchAction; the
                    // default branch passes 1 to select the lines-change save.
                    SettingsLaunchAction settingsLaunchAction = new SettingsLaunchAction(((D) remembered).a, this.$viewModel, this.$toaster, this.$toasterMessage, 0);
                    composerImpl.r(false);
                    SettingsComposablesKt.OddsChangeAcceptanceOptions(acceptanceType, settingsLaunchAction, composerImpl, 0);
                } else {
                    ((ComposerImpl) composer).Q();
                }
                // Both outcomes, rendering or calling Q(), return Unit.a.
                return Unit.a;
            // Every kind other than 0, negative ones included, ends up here and repeats the steps
            // above with the lines-change types.
            default:
                Composer composer2 = (Composer) p1;
                if ((((Number) p2).intValue() & 3) != 2 || !((ComposerImpl) composer2).D()) {
                    LinesChangeAcceptanceViewType linesChangeAcceptanceViewType = (LinesChangeAcceptanceViewType) this.$selectedOddsChangeOption.getValue();
                    ComposerImpl composerImpl2 = (ComposerImpl) composer2;
                    composerImpl2.W(181974119);
                    Object remembered2 = composerImpl2.M();
                    if (remembered2 == androidx.compose.runtime.n.a) {
                        remembered2 = RememberedScopes.rememberScope(androidx.compose.runtime.d.D(EmptyCoroutineContext.INSTANCE, composerImpl2), composerImpl2);
                    }
                    SettingsLaunchAction settingsLaunchAction2 = new SettingsLaunchAction(((D) remembered2).a, this.$viewModel, this.$toaster, this.$toasterMessage, 1);
                    composerImpl2.r(false);
                    SettingsComposablesKt.LinesChangeAcceptanceOptions(linesChangeAcceptanceViewType, settingsLaunchAction2, composerImpl2, 0);
                } else {
                    ((ComposerImpl) composer2).Q();
                }
                return Unit.a;
        }
    }
}
