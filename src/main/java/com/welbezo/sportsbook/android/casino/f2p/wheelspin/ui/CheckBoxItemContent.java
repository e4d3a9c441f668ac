/*
 * Renders a settings checkbox by passing the item's checked value and a click handler to
 * SpinSwitch. The handler is an ActionInvoker built from the change callback and the item. It is
 * kept in the composer's remembered slot and rebuilt only when either input changes or the slot is
 * empty. Rendering is skipped under the same flag and D() condition used by the other content
 * lambdas.
 */
package com.welbezo.sportsbook.android.casino.f2p.wheelspin.ui;

import com.welbezo.shared.casino.f2p.wheelspin.model.WheelSpinSettingsViewData;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class CheckBoxItemContent implements Function2 {
    public final WheelSpinSettingsViewData.SettingsContent.CheckBoxItem item;
    public final Function1 onCheckedChange;

    public CheckBoxItemContent(WheelSpinSettingsViewData.SettingsContent.CheckBoxItem checkBoxItem, Function1 function1) {
        this.item = checkBoxItem;
        this.onCheckedChange = function1;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObj, Object changedObj) {
        androidx.compose.runtime.o composer = (androidx.compose.runtime.o) composerObj;
        if ((((Number) changedObj).intValue() & 3) == 2) {
            androidx.compose.runtime.s composerImpl = (androidx.compose.runtime.s) composer;
            if (composerImpl.D()) {
                composerImpl.Q();
                return Unit.a;
            }
        }
        boolean checked = this.item.getChecked();
        androidx.compose.runtime.s composerImpl2 = (androidx.compose.runtime.s) composer;
        composerImpl2.W(-1321960380);
        // The checks are joined with the non-short-circuit |, so both h and j run on every pass,
        // even when the first already returns true.
        boolean invalid = composerImpl2.h(this.onCheckedChange) | composerImpl2.j(this.item);
        Object cached = composerImpl2.M();
        if (invalid || cached == androidx.compose.runtime.n.a) {
            Function1 function1 = this.onCheckedChange;
            WheelSpinSettingsViewData.SettingsContent.CheckBoxItem checkBoxItem = this.item;
            cached = new ActionInvoker(1, function1, checkBoxItem);
            composerImpl2.g0(cached);
        }
        Function0 function0 = (Function0) cached;
        composerImpl2.r(false);
        // Zeros go in for the three floats and the last argument, unlike CheckBoxContent, which
        // forwards its stored values.
        SpinSwitchKt.SpinSwitch(checked, function0, 0.0f, 0.0f, 0.0f, composerImpl2, 0);
        return Unit.a;
    }
}
