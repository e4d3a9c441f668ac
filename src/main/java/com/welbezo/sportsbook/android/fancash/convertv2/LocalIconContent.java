/*
 * Composable slot lambda that draws a stored IconViewData.Local through IconViewKt.render. It
 * passes only the icon and the composer and leaves the other render arguments null or false.
 */
package com.welbezo.sportsbook.android.fancash.convertv2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

import com.welbezo.shared.commonui.components.IconViewData;
import com.welbezo.shared.ui.components.icons.IconViewKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class LocalIconContent implements Function2 {
    public final IconViewData.Local icon;

    public LocalIconContent(IconViewData.Local icon) {
        this.icon = icon;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // When the low two bits of changedArg are 2 and the ComposerImpl is skipping, the group is
        // skipped and nothing is drawn. Any other value, such as 0 or 3, renders the icon.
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
