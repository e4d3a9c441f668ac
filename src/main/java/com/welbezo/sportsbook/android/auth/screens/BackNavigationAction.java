/*
 * Wraps a Back navigation button as a no-argument callback: invoking it passes the button's action
 * to the onNavigate callback and returns Unit. The caseIndex given at construction selects a
 * switch branch, but every branch, default included, makes the same call, so any index gives the
 * same result.
 */
package com.welbezo.sportsbook.android.auth.screens;

import com.welbezo.shared.core.commonui.NavigationButtonViewData;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class BackNavigationAction implements Function0 {
    public final int caseIndex;
    public final Function1 $onNavigate;
    public final NavigationButtonViewData.Back $this_asNavigationData;

    public BackNavigationAction(Function1 function1, NavigationButtonViewData.Back back, int i2) {
        this.caseIndex = i2;
        this.$onNavigate = function1;
        this.$this_asNavigationData = back;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        // Values 0 to 3 and any other index reach identical code; getAction is read from the
        // button each time invoke runs, not once at construction.
        switch (this.caseIndex) {
            case 0:
                this.$onNavigate.invoke(this.$this_asNavigationData.getAction());
                return unit;
            case 1:
                this.$onNavigate.invoke(this.$this_asNavigationData.getAction());
                return unit;
            case 2:
                this.$onNavigate.invoke(this.$this_asNavigationData.getAction());
                return unit;
            case 3:
                this.$onNavigate.invoke(this.$this_asNavigationData.getAction());
                return unit;
            default:
                this.$onNavigate.invoke(this.$this_asNavigationData.getAction());
                return unit;
        }
    }
}
