/*
 * Holds the arguments of one of six composable calls and replays them when invoked with a Composer
 * and an int. Three untyped slots, data, extra and extraTwo, carry objects whose types depend on
 * kind, so the constructor that fills them and the case that casts them must agree. Cases 0 to 3
 * forward both captured ints plus the caller's int. Case 4 and the default instead derive a flag
 * from changed1 and ignore the caller's int.
 */
package com.welbezo.shared;

import androidx.compose.foundation.layout.Z0;
import androidx.compose.runtime.Composer;

import com.welbezo.shared.accountdetails.model.WalletCardViewData;
import com.welbezo.shared.cards.models.DeckContent;
import com.welbezo.shared.commonmarketui.model.OddsState;
import com.welbezo.shared.commonui.components.TextItemViewData;
import com.welbezo.shared.commonui.components.notification.ColoredNotificationBoxViewData;
import com.welbezo.shared.ui.components.icons.AlertIconKt;
import com.welbezo.shared.ui.components.icons.AlertIconTint;
import com.welbezo.shared.ui.components.icons.AlertIconType;
import com.welbezo.shared.ui.components.notifications.CommonColoredNotificationBoxComponentKt;
import com.welbezo.shared.ui.components.topbar.TopBarStartContentScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.l;

/** Recomposes the composable selected by {@code kind} with its captured arguments. */
public final class ComposeRenderFunction implements Function2 {
    /**
     * Kind 0 runs DeckContentManagerInternal, 1 AlertIcon, 2
     * RenderCommonColoredNotificationBoxComponent, 3 invokeTitleWithSpacing and 4 h.f; any other
     * value, such as 5, runs d.w.
     */
    public final int kind;
    public final Object data;
    public final Object extraTwo;
    /**
     * This float is passed unchanged to every target, as the third or fourth argument depending on
     * the case.
     */
    public final float density;
    public final Object extra;
    /**
     * Cases 0 to 3 hand changed1 and changed2 on unchanged. Case 4 and the default keep changed2
     * as is but pass changed1 with its lowest bit set through d.f0.
     */
    public final int changed1;
    public final int changed2;

    /**
     * Fixes kind 2 and stores the modifier in data, the view data in extraTwo and the callback in
     * extra, matching the casts made in case 2.
     */
    public ComposeRenderFunction(androidx.compose.ui.s modifier, ColoredNotificationBoxViewData viewData, float density, Function1 callback, int changed1, int changed2) {
        this.kind = 2;
        this.data = modifier;
        this.extraTwo = viewData;
        this.density = density;
        this.extra = callback;
        this.changed1 = changed1;
        this.changed2 = changed2;
    }

    /**
     * Fixes kind 1 with data, extra and extraTwo holding the icon type, modifier and tint,
     * matching the casts made in case 1.
     */
    public ComposeRenderFunction(AlertIconType alertIconType, androidx.compose.ui.s modifier, AlertIconTint alertIconTint, float density, int changed1, int changed2) {
        this.kind = 1;
        this.data = alertIconType;
        this.extra = modifier;
        this.extraTwo = alertIconTint;
        this.density = density;
        this.changed1 = changed1;
        this.changed2 = changed2;
    }

    /**
     * General form for any kind. The caller must place each value in the slot that the chosen case
     * casts, or invoke throws ClassCastException; for kind 0, data must be a DeckContent, extra a
     * Function1 and extraTwo an l.
     */
    public ComposeRenderFunction(Object data, Object extra, float density, Object extraTwo, int changed1, int changed2, int kind) {
        this.kind = kind;
        this.data = data;
        this.extra = extra;
        this.density = density;
        this.extraTwo = extraTwo;
        this.changed1 = changed1;
        this.changed2 = changed2;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) p1;
                // Unboxing the caller's Integer throws NullPointerException when it is null.
                int changed = (Integer) p2;
                return DeckContentManagerKt.DeckContentManagerInternal((DeckContent) this.data, (Function1) this.extra, this.density, (l) this.extraTwo, this.changed1, this.changed2, composer, changed);
            case 1:
                Composer composer2 = (Composer) p1;
                int changed2 = (Integer) p2;
                return AlertIconKt.AlertIcon((AlertIconType) this.data, (androidx.compose.ui.s) this.extra, (AlertIconTint) this.extraTwo, this.density, this.changed1, this.changed2, composer2, changed2);
            case 2:
                Composer composer3 = (Composer) p1;
                int changed3 = (Integer) p2;
                return CommonColoredNotificationBoxComponentKt.RenderCommonColoredNotificationBoxComponent((androidx.compose.ui.s) this.data, (ColoredNotificationBoxViewData) this.extraTwo, this.density, (Function1) this.extra, this.changed1, this.changed2, composer3, changed3);
            case 3:
                Composer composer4 = (Composer) p1;
                int changed4 = (Integer) p2;
                return TopBarStartContentScope.invokeTitleWithSpacing((TopBarStartContentScope) this.data, (Function2) this.extra, this.density, (Function2) this.extraTwo, this.changed1, this.changed2, composer4, changed4);
            case 4:
                Composer composer5 = (Composer) p1;
                // The caller's int in p2 is not read in this branch. Instead changed1 with bit 0
                // forced on goes to d.f0, so 6 becomes 7 while 7 stays 7.
                int changedFlags2 = androidx.compose.runtime.d.f0(this.changed1 | 1);
                Z0 paddingValues = (Z0) this.extraTwo;
                int changed22 = this.changed2;
                androidx.camera.core.impl.utils.executor.h.f((TextItemViewData) this.data, (OddsState) this.extra, this.density, paddingValues, composer5, changedFlags2, changed22);
                // This branch returns Unit.INSTANCE rather than any result of h.f.
                return Unit.INSTANCE;
            default:
                Composer composer6 = (Composer) p1;
                int changedFlags3 = androidx.compose.runtime.d.f0(this.changed1 | 1);
                androidx.compose.ui.s modifier = (androidx.compose.ui.s) this.extraTwo;
                int changed23 = this.changed2;
                // Follows the same pattern as case 4, with a WalletCardViewData, a Function1 and a
                // modifier in the three slots.
                okhttp3.internal.platform.d.w((WalletCardViewData) this.data, (Function1) this.extra, this.density, modifier, composer6, changedFlags3, changed23);
                return Unit.INSTANCE;
        }
    }
}
