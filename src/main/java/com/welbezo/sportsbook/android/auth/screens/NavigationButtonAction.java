/*
 * Handles a press on the welcome screen's navigation button by sending an action to onClose.
 * Variant 0 checks the button type: Close sends ClosePressed(true), Back sends nothing, and any
 * other subtype throws NoWhenBranchMatchedException. Variant 1 forwards whatever action the button
 * data carries.
 */
package com.welbezo.sportsbook.android.auth.screens;

import com.welbezo.shared.authenticationV2.welcome.WelcomeScreenInputActions;
import com.welbezo.shared.authenticationV2.welcome.model.WelcomeScreenViewData;
import com.welbezo.shared.core.commonui.NavigationButtonViewData;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class NavigationButtonAction implements Function0 {
    // Selects which action invoke performs.
    public final int $$changed;
    public final Function1 $onClose;
    public final WelcomeScreenViewData $this_with;

    /**
     * The view-data-first order gives variant 0, the type-checked path.
     */
    public NavigationButtonAction(WelcomeScreenViewData viewData, Function1 onClose) {
        this.$$changed = 0;
        this.$this_with = viewData;
        this.$onClose = onClose;
    }

    /**
     * The callback-first order gives variant 1, which forwards the button's own action.
     */
    public NavigationButtonAction(Function1 onClose, WelcomeScreenViewData viewData) {
        this.$$changed = 1;
        this.$onClose = onClose;
        this.$this_with = viewData;
    }

    @Override
    public final Object invoke() {
        switch (this.$$changed) {
            case 0:
                NavigationButtonViewData<WelcomeScreenInputActions> navigationButtonViewData = this.$this_with.getNavigationButtonViewData();
                if (navigationButtonViewData instanceof NavigationButtonViewData.Close) {
                    this.$onClose.invoke(new WelcomeScreenInputActions.ClosePressed(true));
                } else if (!(navigationButtonViewData instanceof NavigationButtonViewData.Back)) {
                    throw new NoWhenBranchMatchedException();
                }
                // A back button triggers nothing here.
                break;
            default:
                // There is no type check here, so both Back and Close buttons send their stored
                // action. That action may differ from the ClosePressed(true) sent by variant 0.
                Object action = this.$this_with.getNavigationButtonViewData().getAction();
                this.$onClose.invoke(action);
                break;
        }
        return Unit.INSTANCE;
    }
}
