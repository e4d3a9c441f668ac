/*
 * Draws the wheel-spin close button by handing a FillElement and a CloseButtonDrawer, built from
 * the stored style and size, to q.b with the flag value 6. The drawer is read from the composer
 * slot with M() and written back with g0, so it survives recompositions. The skip test on the
 * changed argument decides whether any of this runs.
 */
package com.welbezo.sportsbook.android.casino.f2p.wheelspin.ui;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

import com.welbezo.shared.casino.f2p.wheelspin.res.WheelSpinTheme;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class CloseButtonLambda implements Function2 {

    /**
     * Style handed to each CloseButtonDrawer this lambda builds; it is also part of the change
     * check.
     */
    public final WheelSpinTheme.Dialog.CloseButton closeButton;

    public final float size;

    public CloseButtonLambda(WheelSpinTheme.Dialog.CloseButton closeButton, float size) {
        this.closeButton = closeButton;
        this.size = size;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        // Drawing happens unless both hold: the low two bits of the changed argument equal 2 and
        // D() returns true. For example, changed 2 with D() true goes to Q(), while changed 3
        // always draws.
        if ((((Number) changedObject).intValue() & 3) != 2 || !((ComposerImpl) composer).D()) {
            FillElement fillElement = androidx.compose.foundation.layout.k1.c;
            ComposerImpl composerImpl = (ComposerImpl) composer;
            composerImpl.W(-902086299);
            WheelSpinTheme.Dialog.CloseButton closeButton = this.closeButton;
            // Remembers the draw callback and recreates it when the close button style or size changes.
            boolean changed = composerImpl.j(closeButton) | composerImpl.h(Float.valueOf(this.size));
            Object remembered = composerImpl.M();
            if (changed || remembered == androidx.compose.runtime.n.a) {
                // The drawer captures both closeButton and size, and a change in either rebuilds it.
                remembered = new CloseButtonDrawer(closeButton, this.size);
                composerImpl.g0(remembered);
            }
            // The slot holds either the drawer just stored or an earlier one, so the cast to
            // Function1 relies on nothing else being written there.
            Function1 onDraw = (Function1) remembered;
            composerImpl.r(false);
            androidx.compose.foundation.q.b(fillElement, onDraw, composerImpl, 6);
        } else {
            ((ComposerImpl) composer).Q();
        }
        return Unit.INSTANCE;
    }
}
