/*
 * Stores a notification, a callback, a modifier and two int flags. Each invoke with a Composer and
 * a boxed int passes them to one of two persistent banner functions in
 * PersistentBannerComponentKt. The selector, fixed at construction, picks the full or the compact
 * variant. The stored changed and defaults values go through unchanged on every call, so each
 * invoke repeats the same arguments.
 */
package com.welbezo.shared.ui.components.notifications;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.s;

import com.welbezo.shared.notificationservice.models.Notification;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class NotificationComposable implements Function2 {
    // Chooses which wrapped call invoke() makes.
    public final int selector;
    public final Notification notification;
    public final Function1 callback;
    public final s modifier;
    public final int changed;
    public final int defaults;

    public NotificationComposable(Notification notification, Function1 callback, s modifier, int changed, int defaults, int selector) {
        this.selector = selector;
        this.notification = notification;
        this.callback = callback;
        this.modifier = modifier;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int selector = this.selector;
        s modifier = this.modifier;
        Function1 callback = this.callback;
        Notification notification = this.notification;
        // Only 0 selects the full banner. Every other selector value, not just 1, produces the
        // compact one.
        switch (selector) {
            case 0:
                Composer composer = (Composer) obj;
                // The first argument must be a Composer, or the cast throws ClassCastException.
                // The second must be a non-null Integer, or unboxing throws NullPointerException.
                int intValue = ((Integer) obj2).intValue();
                return PersistentBannerComponentKt.invokePersistentBannerComponent(notification, callback, modifier, this.changed, this.defaults, composer, intValue);
            default:
                Composer composer2 = (Composer) obj;
                int intValue2 = ((Integer) obj2).intValue();
                return PersistentBannerComponentKt.invokePersistentBannerCompactComponent(notification, callback, modifier, this.changed, this.defaults, composer2, intValue2);
        }
    }
}
