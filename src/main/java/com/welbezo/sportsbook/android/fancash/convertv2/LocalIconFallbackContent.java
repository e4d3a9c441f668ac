/*
 * Composable slot lambda that renders its stored IconViewData.Local with IconViewKt.render,
 * passing only the icon and composer and leaving the remaining options null or false.
 */
package com.welbezo.sportsbook.android.fancash.convertv2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

import com.welbezo.shared.commonui.components.IconViewData;
import com.welbezo.shared.ui.components.icons.IconViewKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class LocalIconFallbackContent implements Function2 {
    public final IconViewData.Local icon;

    public LocalIconFallbackContent(IconViewData.Local icon) {
        this.icon = icon;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // The skip path applies only when changedArg masked with 3 equals 2 and the composer is
        // skipping. For example, 6 masks to 2 and may skip, while 1 masks to 1 and always draws.
        if ((((Number) changedArg).intValue() & 3) == 2) {
            ComposerImpl composerImpl = (ComposerImpl) composer;
            if (composerImpl.getSkipping()) {
                composerImpl.skipToGroupEnd();
                return Unit.INSTANCE;
            }
        }
        IconViewKt.render(this.icon, null, false, null, null, null, null, null, composer, 0, 127);
        return Unit.INSTANCE;
    }
}
