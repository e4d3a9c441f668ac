/*
 * Wraps one limit details item and its action callback as a two-argument Compose content lambda.
 * invoke receives the Composer and an int of change flags, then either renders LimitUpdateSection
 * with the stored data and callback or calls the composer's Q() instead. Both variant branches run
 * the same code, so variant does not affect the result.
 */
package com.welbezo.sportsbook.android.bottomnav.screens.limits;

import com.welbezo.shared.limits.model.LimitDetailsItemViewData;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

// Composable content for a limit details item; skips when the composer allows it.
public final class LimitDetailsComposable implements Function2 {
    public final int variant;
    public final LimitDetailsItemViewData data;
    public final Function1 onAction;

    public LimitDetailsComposable(int variant, LimitDetailsItemViewData data, Function1 onAction) {
        this.variant = variant;
        this.data = data;
        this.onAction = onAction;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (this.variant) {
            case 0:
                {
                    Composer composer = (Composer) p1;
                    int $changed = ((Number) p2).intValue();
                    // When the low two bits of $changed are not 2, the section is always drawn;
                    // when they are 2, it is drawn only if D() returns false. For example,
                    // $changed = 6 gives 6 & 3 = 2, so D() decides; $changed = 1 gives 1, so it
                    // draws.
                    if ((($changed & 3) != 2 || !((ComposerImpl) composer).D())) {
                        // Passes 0 as the section's own change flags, whatever the incoming
                        // $changed was.
                        LimitDetailsComponents.LimitUpdateSection(this.data, this.onAction, (Composer) composer, 0);
                    } else {
                        ((ComposerImpl) composer).Q();
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    Composer composer = (Composer) p1;
                    int $changed = ((Number) p2).intValue();
                    if ((($changed & 3) != 2 || !((ComposerImpl) composer).D())) {
                        LimitDetailsComponents.LimitUpdateSection(this.data, this.onAction, (Composer) composer, 0);
                    } else {
                        ((ComposerImpl) composer).Q();
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
