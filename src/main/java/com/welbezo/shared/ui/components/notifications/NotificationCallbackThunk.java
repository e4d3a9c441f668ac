/*
 * Binds one callback to an int selector. A no-argument invoke then sends that callback to one of
 * four notification click handlers and returns the handler's result.
 */
package com.welbezo.shared.ui.components.notifications;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class NotificationCallbackThunk implements Function0 {
    // Chooses which wrapped call invoke() makes.
    public final int selector;
    public final Function1 callback;

    public NotificationCallbackThunk(Function1 callback, int selector) {
        this.selector = selector;
        this.callback = callback;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int selector = this.selector;
        Function1 callback = this.callback;
        // Selector 0 goes to the box component's content click, 1 to the colored box's
        // onContentClick, and 2 to contentClickHandler. Any other value, such as 3 or -1, falls
        // through to closeIconClickHandler.
        switch (selector) {
            case 0:
                return CommonNotificationBoxComponentKt$CommonNotificationBoxComponent$3.contentClick(callback);
            case 1:
                return CommonColoredNotificationBoxComponentKt.onContentClick(callback);
            case 2:
                return CommonNotificationBoxComponentKt.contentClickHandler(callback);
            default:
                return CommonNotificationBoxComponentKt.closeIconClickHandler(callback);
        }
    }
}
