/*
 * Turns a two-argument toggle handler into a one-argument Boolean callback bound to one
 * NotificationSwitchViewData.ToggleSwitch. Each invoke reads the switch id at call time, passes it
 * with the new Boolean state to $onToggle, and returns Unit.INSTANCE.
 */
package com.welbezo.sportsbook.android.bottomnav.screens.account;

import com.welbezo.shared.notifications.model.NotificationSwitchViewData;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ToggleSwitchCallback implements Function1 {
    public final Function2 $onToggle;
    public final NotificationSwitchViewData.ToggleSwitch $toggleSwitch;

    public ToggleSwitchCallback(Function2 onToggle, NotificationSwitchViewData.ToggleSwitch toggleSwitch) {
        this.$onToggle = onToggle;
        this.$toggleSwitch = toggleSwitch;
    }

    @Override
    public final Object invoke(Object p1) {
        boolean booleanValue = ((Boolean) p1).booleanValue();
        this.$onToggle.invoke(this.$toggleSwitch.getId(), Boolean.valueOf(booleanValue));
        return Unit.INSTANCE;
    }
}
