/*
 * Binds a callback and a notification so that a no-argument invoke passes both to one of two
 * dispatch functions in PersistentBannerComponentKt.
 */
package com.welbezo.shared.ui.components.notifications;

import com.welbezo.shared.notificationservice.models.Notification;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class PersistentBannerThunk implements Function0 {
    // Chooses which wrapped call invoke() makes.
    public final int selector;
    public final Function1 callback;
    public final Notification notification;

    public PersistentBannerThunk(Function1 callback, Notification notification, int selector) {
        this.selector = selector;
        this.callback = callback;
        this.notification = notification;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int selector = this.selector;
        Function1 callback = this.callback;
        Notification notification = this.notification;
        // Selector 0 dispatches a click, and any other value dispatches an action. Both calls take
        // the callback first and the notification second.
        switch (selector) {
            case 0:
                return PersistentBannerComponentKt.dispatchNotificationClick(callback, notification);
            default:
                return PersistentBannerComponentKt.dispatchNotificationAction(callback, notification);
        }
    }
}
