/*
 * Stores every setting of a persistent banner: the notification, the dismissible flag, both
 * colors, the icon tint, alignment, corner radius, the icon and close-button flags, the modifier,
 * the action callback and three int flags. Each invoke with a Composer and a boxed int passes them
 * all to PersistentBannerComponentKt.invokePersistentBannerBase. There is no selector, so every
 * call reaches the same function with the same stored values.
 */
package com.welbezo.shared.ui.components.notifications;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.s;

import com.welbezo.shared.notificationservice.models.Notification;
import com.welbezo.shared.ui.components.icons.AlertIconTint;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class PersistentBannerContent implements Function2 {
    public final Notification notification;
    public final boolean isDismissible;
    public final long backgroundColor;
    public final long contentColor;
    public final AlertIconTint alertIconTint;
    public final androidx.compose.ui.d alignment;
    public final float cornerRadius;
    public final boolean showIcon;
    public final boolean showCloseButton;
    public final s modifier;
    public final Function1 onAction;
    /**
     * changed, changed1 and defaults are kept as given and never read here. Only
     * invokePersistentBannerBase interprets them.
     */
    public final int changed;
    public final int changed1;
    public final int defaults;

    public PersistentBannerContent(Notification notification, boolean isDismissible, long backgroundColor, long contentColor, AlertIconTint alertIconTint, androidx.compose.ui.d alignment, float cornerRadius, boolean showIcon, boolean showCloseButton, s modifier, Function1 onAction, int changed, int changed1, int defaults) {
        this.notification = notification;
        this.isDismissible = isDismissible;
        this.backgroundColor = backgroundColor;
        this.contentColor = contentColor;
        this.alertIconTint = alertIconTint;
        this.alignment = alignment;
        this.cornerRadius = cornerRadius;
        this.showIcon = showIcon;
        this.showCloseButton = showCloseButton;
        this.modifier = modifier;
        this.onAction = onAction;
        this.changed = changed;
        this.changed1 = changed1;
        this.defaults = defaults;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Integer) obj2).intValue();
        // The argument order matches the constructor exactly, with the composer and the unboxed
        // int added at the end. A null second argument fails on unboxing before the call is made.
        return PersistentBannerComponentKt.invokePersistentBannerBase(this.notification, this.isDismissible, this.backgroundColor, this.contentColor, this.alertIconTint, this.alignment, this.cornerRadius, this.showIcon, this.showCloseButton, this.modifier, this.onAction, this.changed, this.changed1, this.defaults, composer, intValue);
    }
}
