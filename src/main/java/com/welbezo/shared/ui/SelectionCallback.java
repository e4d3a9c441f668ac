/*
 * Pairs a client callback with a second captured value and exposes them as a one-argument
 * callback. The variant decides how the payload and the incoming argument are cast, and which
 * scaffold helper receives the three values.
 */
package com.welbezo.shared.ui;

import com.welbezo.shared.accountdetails.model.NotificationItemViewData;
import com.welbezo.shared.ui.components.notifications.NotificationElements;

import kotlin.jvm.functions.Function1;

public final class SelectionCallback implements Function1 {
    // Selects which lambda body invoke() runs
    public final int variant;
    public final Function1 clientCallback;
    /**
     * Its type depends on variant: a Function1 for variant 0 and a NotificationItemViewData
     * otherwise. Only the cast in invoke() checks it.
     */
    public final Object payload;

    public SelectionCallback(Function1 clientCallback, Object payload, int variant) {
        this.variant = variant;
        this.clientCallback = clientCallback;
        this.payload = payload;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object argument) {
        switch (this.variant) {
            case 0:
                {
                    Function1 linkClick = (Function1) this.payload;
                    // A non-String argument fails here, before the helper is reached.
                    String link = (String) argument;
                    return AccountDetailsV2ScreenKt$AccountDetailsV2Scaffold$1$1$1.invokeLink(this.clientCallback, linkClick, link);
                }
            default:
                {
                    NotificationItemViewData notification = (NotificationItemViewData) this.payload;
                    NotificationElements elements = (NotificationElements) argument;
                    return AccountDetailsV2ScreenKt$AccountDetailsV2Scaffold$1$2.invokeNotificationElement(this.clientCallback, notification, elements);
                }
        }
    }
}
