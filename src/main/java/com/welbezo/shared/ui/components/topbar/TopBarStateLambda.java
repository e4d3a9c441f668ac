/*
 * Routes a single value into shared state: each kind passes the stored q0 and the cast argument to
 * a different static updater and returns that updater's result.
 */
package com.welbezo.shared.ui.components.topbar;

import androidx.compose.runtime.q0;
import androidx.compose.ui.layout.w;

import com.welbezo.shared.commonui.components.modal.ModalViewData;

import kotlin.jvm.functions.Function1;

public final class TopBarStateLambda implements Function1 {
    public final int kind;
    /**
     * The same q0 reference is passed on every call, and this class never replaces it.
     */
    public final q0 state;

    public TopBarStateLambda(q0 state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object value) {
        switch (this.kind) {
            case 0:
                return LoggedInHeaderKt.onHeaderPositioned(this.state, (w) value);
            case 1:
                return TopBarAuthKt.setAuthText(this.state, (String) value);
            case 2:
                return TopBarAuthKt.showModal(this.state, (ModalViewData) value);
            // Kind 3 and any other unmatched value expect a String and go to the notification text
            // setter.
            default:
                return TopBarNotificationContentScope.setNotificationText(this.state, (String) value);
        }
    }
}
