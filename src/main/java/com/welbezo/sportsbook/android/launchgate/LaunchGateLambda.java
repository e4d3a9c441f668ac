/*
 * Supplies two shared Compose content lambdas that take a Composer and change flags:
 * inputLabelContent draws small label text from the launch_gate_input_label string resource, and
 * emptyContent draws nothing.
 */
package com.welbezo.sportsbook.android.launchgate;

import androidx.compose.material.B8;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

import com.welbezo.sportsbook.android.R;
import com.welbezo.sportsbook.android.theme.AppTypography;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

// Mode 0 renders the input label text, any other mode renders nothing.
public final class LaunchGateLambda implements Function2 {
    public final int mode;
    public static final LaunchGateLambda inputLabelContent = new LaunchGateLambda(0);
    public static final LaunchGateLambda emptyContent = new LaunchGateLambda(1);

    public LaunchGateLambda(int mode) {
        this.mode = mode;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        switch (mode) {
            case 0: {
                Composer composer = (Composer) p1;
                int changed = ((Number) p2).intValue();
                // Skips only when the low two bits of the flags equal 2 and the composer's D()
                // reports skipping is allowed; for example 6 & 3 = 2 may skip, while 1 & 3 = 1
                // always draws.
                if ((changed & 3) != 2 || !((ComposerImpl) composer).D()) {
                    B8.b(org.altbeacon.beacon.service.i.I(composer, R.string.launch_gate_input_label), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, AppTypography.labelSmallStyle, composer, 0, 0, 65534);
                } else {
                    ((ComposerImpl) composer).Q();
                }
                return Unit.a;
            }
            default: {
                Composer composer2 = (Composer) p1;
                int changed = ((Number) p2).intValue();
                // Mode 1 emits nothing either way; Q is called only under the same skip test as
                // mode 0.
                if ((changed & 3) == 2 && ((ComposerImpl) composer2).D()) {
                    ((ComposerImpl) composer2).Q();
                }
                return Unit.a;
            }
        }
    }
}
