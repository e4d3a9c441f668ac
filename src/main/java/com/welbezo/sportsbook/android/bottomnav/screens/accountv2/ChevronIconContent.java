/*
 * Draws a chevron icon that follows a Boolean argument: CHEVRON_EXPANDED when true and
 * CHEVRON_COLLAPSED when false. The icon is sized 24.0 when $isClickable is set and 16.0
 * otherwise. invoke receives the Boolean, a Composer and an int flag word, may skip drawing based
 * on those flags, and always returns Unit.INSTANCE.
 */
package com.welbezo.sportsbook.android.bottomnav.screens.accountv2;

import androidx.compose.foundation.layout.j1;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

import com.welbezo.shared.commonui.components.IconDimensions;
import com.welbezo.shared.commonui.components.IconViewData;
import com.welbezo.shared.core.commonui.CommonIcon;
import com.welbezo.shared.ui.components.icons.IconViewKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class ChevronIconContent implements Function3 {
    public final boolean $isClickable;

    public ChevronIconContent(boolean isClickable) {
        this.$isClickable = isClickable;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        boolean booleanValue = ((Boolean) p1).booleanValue();
        Composer composer = (Composer) p2;
        int intValue = ((Number) p3).intValue();
        // If neither bit of mask 6 is set, the flag word gets 4 or 2 from the composer's check of
        // the Boolean; for example, flags 16 with a false result become 18.
        if ((intValue & 6) == 0) {
            intValue |= ((ComposerImpl) composer).i(booleanValue) ? 4 : 2;
        }
        // The skip path is reached only when the bits worth 1, 2 and 16 read exactly 18: 18 & 19 =
        // 18 leads to the D check, while 20 & 19 = 16 always draws.
        if ((intValue & 19) == 18) {
            ComposerImpl composerImpl = (ComposerImpl) composer;
            if (composerImpl.D()) {
                composerImpl.Q();
                return Unit.INSTANCE;
            }
        }
        j1 modifierForTestTag = j1.a;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (booleanValue) {
            composerImpl.W(-495713780);
            IconViewData.Local local = new IconViewData.Local(CommonIcon.CHEVRON_EXPANDED, new IconDimensions(this.$isClickable ? 24.0 : 16.0), null, null, null, 28, null);
            IconViewKt.IconView(modifierForTestTag, local, false, composerImpl, 0, 2);
            composerImpl.r(false);
        } else {
            composerImpl.W(-495441941);
            IconViewData.Local local = new IconViewData.Local(CommonIcon.CHEVRON_COLLAPSED, new IconDimensions(this.$isClickable ? 24.0 : 16.0), null, null, null, 28, null);
            IconViewKt.IconView(modifierForTestTag, local, false, composerImpl, 0, 2);
            composerImpl.r(false);
        }
        return Unit.INSTANCE;
    }
}
