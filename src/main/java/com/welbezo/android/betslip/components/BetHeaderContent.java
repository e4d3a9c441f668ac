/*
 * Renders a bet header for Compose. invoke receives the composer and the changed-flags value. It
 * either takes the skip path or calls a.c with the stored header, the stored onAction callback, a
 * modifier chain built on q.f with the "#1A1A1A" string, the composer and 0. The id only picks
 * which modifier chain is built; the header and callback pass through untouched.
 */
package com.welbezo.android.betslip.components;

import com.welbezo.shared.feature.betslip.core.models.BetHeader;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class BetHeaderContent implements Function2 {
    public final BetHeader header;
    public final Function1 onAction;
    /**
     * Chooses the modifier chain in invoke: 0 runs the first branch, and any other value, negative
     * included, falls to the default branch.
     */
    public final int id;

    public BetHeaderContent(BetHeader header, Function1 onAction, int id) {
        this.id = id;
        this.header = header;
        this.onAction = onAction;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        int i = this.id;
        BetHeader betHeader = this.header;
        Function1 callback = this.onAction;
        switch (i) {
            case 0: {
                androidx.compose.runtime.o composer = (androidx.compose.runtime.o) composerArg;
                androidx.compose.runtime.s composerImpl;
                // Skip when nothing changed and the composer can skip this group.
                if ((((Number) changedArg).intValue() & 3) == 2 && (composerImpl = (androidx.compose.runtime.s) composer).D()) {
                    composerImpl.Q();
                } else {
                    // Reached when the low two bits of changedArg are not 2, or when D() is false.
                    // For example, changed 6 gives 6 & 3 = 2 and may skip, while 7 gives 3 and
                    // always renders.
                    com.launchdarkly.sdk.android.integrations.a.c(betHeader, callback, androidx.compose.foundation.layout.b.z(androidx.compose.foundation.layout.b.x(androidx.compose.foundation.q.f(androidx.compose.ui.p.a, org.slf4j.helpers.n.G("#1A1A1A"), androidx.compose.ui.graphics.K.a_3), 12, 0.0f, 2), 0.0f, 0.0f, 0.0f, 12, 7), composer, 0);
                }
                return Unit.INSTANCE;
            }
            default: {
                androidx.compose.runtime.o composer = (androidx.compose.runtime.o) composerArg;
                androidx.compose.runtime.s composerImpl;
                // The cast to s happens only after the low bits equal 2, so for any other flag
                // value the composer never has to be an s.
                if ((((Number) changedArg).intValue() & 3) == 2 && (composerImpl = (androidx.compose.runtime.s) composer).D()) {
                    composerImpl.Q();
                } else {
                    // Differs from case 0 only in the modifier: one b.v step with 12 in place of
                    // the b.x then b.z pair.
                    com.launchdarkly.sdk.android.integrations.a.c(betHeader, callback, androidx.compose.foundation.layout.b.v(androidx.compose.foundation.q.f(androidx.compose.ui.p.a, org.slf4j.helpers.n.G("#1A1A1A"), androidx.compose.ui.graphics.K.a_3), 12), composer, 0);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
