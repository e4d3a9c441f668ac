/*
 * Wraps stored composable content in StyledContainer.StyledContentForStyleable styled with the
 * dialog part of the current WheelSpinTheme. The theme is read from the composer through
 * m(WheelSpinThemeHolder.LocalWheelSpinTheme). The call runs unless the low two bits of the
 * changed argument equal 2 and D() returns true, in which case only Q() is called.
 */
package com.welbezo.sportsbook.android.casino.f2p.wheelspin.ui;

import com.welbezo.shared.casino.f2p.wheelspin.res.WheelSpinTheme;
import com.welbezo.sportsbook.android.common.ui.StyledContainer;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class WheelSpinThemeLambda implements Function2 {

    public final androidx.compose.runtime.internal.i content;

    public WheelSpinThemeLambda(androidx.compose.runtime.internal.i content) {
        this.content = content;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        if ((((Number) changedObject).intValue() & 3) != 2 || !((ComposerImpl) composer).D()) {
            // The three null slots and the flags 0 and 29 are fixed; content is the only value the
            // caller supplies.
            StyledContainer.StyledContentForStyleable(null, ((WheelSpinTheme) ((ComposerImpl) composer).m(WheelSpinThemeHolder.LocalWheelSpinTheme)).getDialog(), null, null, null, this.content, composer, 0, 29);
        } else {
            ((ComposerImpl) composer).Q();
        }
        return Unit.INSTANCE;
    }
}
