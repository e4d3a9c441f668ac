/*
 * Defers one of six click handlers. invoke picks a static target by the kind given at
 * construction, passes it the stored callback, and returns that target's result.
 */
package com.welbezo.shared.ui.components.topbar;

import kotlin.jvm.functions.Function0;

public final class LoggedInHeaderLambda implements Function0 {
    public final int kind;
    public final Function0 callback;

    /**
     * The callback comes first and kind second, the reverse of the field order, so call sites must
     * follow this parameter order.
     */
    public LoggedInHeaderLambda(Function0 callback, int kind) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return LoggedInHeaderKt.invokeStandardAccountClicked(this.callback);
            case 1:
                return LoggedInHeaderKt.invokeQuickDepositsAccountClicked(this.callback);
            case 2:
                return LoggedInHeaderKt.invokeQuickDepositsClicked(this.callback);
            case 3:
                return TopBarActionKt.invokeClick(this.callback);
            case 4:
                return TopBarFilledButtonKt.invokeOnClick(this.callback);
            // Kind 5 and any other value outside 0 to 4 fall through to this branch.
            default:
                return TopBarStartContentScopeKt.invokeOnClick(this.callback);
        }
    }
}
