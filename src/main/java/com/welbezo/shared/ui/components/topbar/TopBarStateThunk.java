/*
 * Calls one of two static functions on a stored q0, chosen by kind and taking no argument: kind 0
 * goes to TopBarAuthKt.clearModal, and any other value goes to
 * TopBarNotificationContentScope.dismissModal.
 */
package com.welbezo.shared.ui.components.topbar;

import androidx.compose.runtime.q0;

import kotlin.jvm.functions.Function0;

public final class TopBarStateThunk implements Function0 {
    public final int kind;
    public final q0 state;

    public TopBarStateThunk(q0 state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return TopBarAuthKt.clearModal(this.state);
            default:
                return TopBarNotificationContentScope.dismissModal(this.state);
        }
    }
}
