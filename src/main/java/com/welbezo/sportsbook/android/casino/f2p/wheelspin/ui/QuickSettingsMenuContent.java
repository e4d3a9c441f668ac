package com.welbezo.sportsbook.android.casino.f2p.wheelspin.ui;

import com.welbezo.shared.casino.f2p.wheelspin.model.WheelSpinSettingsViewData;
import com.welbezo.shared.casino.f2p.wheelspin.res.WheelSpinTheme;
import com.welbezo.sportsbook.android.common.ui.StyledContainerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

// Quick settings menu: a themed container holding the quick settings items
public final class QuickSettingsMenuContent implements Function2 {
    /**
     * Both captured at construction; new settings or a new onToggle need a new instance.
     */
    public final WheelSpinSettingsViewData.QuickSettingsViewData settings;
    public final Function1 onToggle;

    public QuickSettingsMenuContent(WheelSpinSettingsViewData.QuickSettingsViewData settings, Function1 onToggle) {
        this.settings = settings;
        this.onToggle = onToggle;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.o composer = (androidx.compose.runtime.o) composerArg;
        androidx.compose.runtime.s composerImpl;
        // Low two changed bits equal to 2 with D() true replaces the whole menu with Q();
        // otherwise it is built again.
        if ((((Number) changedArg).intValue() & 3) == 2 && (composerImpl = (androidx.compose.runtime.s) composer).D()) {
            composerImpl.Q();
        } else {
            androidx.compose.ui.s menuModifier = androidx.compose.foundation.layout.k1.s(androidx.compose.ui.p.a, 68);
            androidx.compose.ui.j alignment = androidx.compose.ui.b.e;
            androidx.compose.runtime.F themeLocal = WheelSpinThemeLocal.LocalWheelSpinTheme;
            androidx.compose.runtime.s currentComposer = (androidx.compose.runtime.s) composer;
            // Container style comes from the theme's quick settings menu in LocalWheelSpinTheme;
            // the items come from QuickSettingsItemsContent with the same settings and onToggle.
            StyledContainerKt.StyledContainer(menuModifier, ((WheelSpinTheme) currentComposer.m(themeLocal)).getQuickSettingsMenu(),
                    null, alignment, null, androidx.compose.runtime.internal.j.d(-104975720, new QuickSettingsItemsContent(this.settings, onToggle), currentComposer), currentComposer,
                    199686, 20);
        }
        return Unit.a;
    }
}
