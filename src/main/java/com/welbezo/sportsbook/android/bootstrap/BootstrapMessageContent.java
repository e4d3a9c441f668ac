/*
 * Wraps the arguments for one of two composable render calls and replays them when invoked with a
 * composer. Each constructor fixes $r8$classId to 0 or 1, and invoke branches on it. Both branches
 * set the lowest bit of the stored flags and pass the same values, in the same order, to a
 * different target function. The second argument of invoke is read only as an Integer and
 * otherwise ignored.
 */
package com.welbezo.sportsbook.android.bootstrap;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class BootstrapMessageContent implements Function2 {
    /**
     * Chooses the invoke branch: 0 from the first constructor, 1 from the second; no other value
     * is set here.
     */
    public final int $r8$classId;
    public final boolean isVisible;
    public final String message;
    public final Function0 onPrimaryClick;
    public final Function0 onSecondaryClick;
    public final boolean isDismissible;
    public final int flags;

    public BootstrapMessageContent(boolean isVisible, String message, Function0 onPrimaryClick, Function0 onSecondaryClick, boolean isDismissible, int flags) {
        this.$r8$classId = 0;
        this.isVisible = isVisible;
        this.message = message;
        this.onPrimaryClick = onPrimaryClick;
        this.onSecondaryClick = onSecondaryClick;
        this.isDismissible = isDismissible;
        this.flags = flags;
    }

    /**
     * Differs from the first constructor only by taking isDismissible before the two callbacks,
     * which is how overload resolution selects classId 1.
     */
    public BootstrapMessageContent(boolean isVisible, String message, boolean isDismissible, Function0 onPrimaryClick, Function0 onSecondaryClick, int flags) {
        this.$r8$classId = 1;
        this.isVisible = isVisible;
        this.message = message;
        this.isDismissible = isDismissible;
        this.onPrimaryClick = onPrimaryClick;
        this.onSecondaryClick = onSecondaryClick;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.$r8$classId) {
            case 0:
                {
                    androidx.compose.runtime.o composer = (androidx.compose.runtime.o) obj;
                    ((Integer) obj2).getClass();
                    // Forces bit 0 on before the call, e.g. flags 6 becomes 7 while 7 stays 7.
                    int updatedFlags = androidx.compose.runtime.d.f0(this.flags | 1);
                    Function0 onSecondaryClick = this.onSecondaryClick;
                    boolean isDismissible = this.isDismissible;
                    boolean isVisible = this.isVisible;
                    coil3.network.g.e(updatedFlags, composer, this.message, this.onPrimaryClick, onSecondaryClick, isVisible, isDismissible);
                    return Unit.a;
                }
            default:
                {
                    androidx.compose.runtime.o composer = (androidx.compose.runtime.o) obj;
                    ((Integer) obj2).intValue();
                    int updatedFlags = androidx.compose.runtime.d.f0(this.flags | 1);
                    boolean isVisible = this.isVisible;
                    String message = this.message;
                    boolean isDismissible = this.isDismissible;
                    androidx.versionedparcelable.a.j(updatedFlags, composer, message, this.onPrimaryClick, this.onSecondaryClick, isVisible, isDismissible);
                    return Unit.a;
                }
        }
    }
}
