/*
 * Shows one scoreboard row inside an animated content switch keyed by the expanded state's current
 * value. The third argument is a BottomNavLambda(15), kept in the composer slot and created only
 * when the slot is empty. The row is drawn by ScoreboardRowContent, wrapped through j.d with a
 * fixed key.
 */
package com.welbezo.sportsbook.android.casino.f2p.wheelspin.ui;

import com.welbezo.shared.casino.f2p.wheelspin.model.WheelSpinSettingsViewData;
import com.welbezo.sportsbook.android.bottomnav.BottomNavLambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ScoreboardItemExpandContent implements Function2 {
    public final androidx.compose.runtime.q0 expandedState;
    public final WheelSpinSettingsViewData.ScoreboardContent.Row row;

    public ScoreboardItemExpandContent(androidx.compose.runtime.q0 expandedState, WheelSpinSettingsViewData.ScoreboardContent.Row row) {
        this.expandedState = expandedState;
        this.row = row;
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
        Object value = this.expandedState.getValue();
        androidx.compose.runtime.s composerImpl2 = (androidx.compose.runtime.s) composer;
        composerImpl2.W(1962595171);
        Object cached = composerImpl2.M();
        Object empty = androidx.compose.runtime.n.a;
        // Unlike CheckBoxItemContent, no input is checked here, so once the lambda is stored it is
        // never rebuilt.
        if (cached == empty) {
            cached = new BottomNavLambda(15);
            composerImpl2.g0(cached);
        }
        Function1 function1 = (Function1) cached;
        composerImpl2.r(false);
        // The label string is the fifth argument. The row is captured at construction, so a
        // different row needs a new instance.
        androidx.compose.animation.T.b(value, null, function1, null, "Expand / Close Scoreboard Item", null, androidx.compose.runtime.internal.j.d(-1370900554, new ScoreboardRowContent(this.row), composerImpl2), composerImpl2, 1597824, 42);
        return Unit.a;
    }
}
