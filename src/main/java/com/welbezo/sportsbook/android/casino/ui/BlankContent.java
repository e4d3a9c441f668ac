package com.welbezo.sportsbook.android.casino.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Composable lambdas that render nothing.
 */
public final class BlankContent implements Function2 {
    /** Renders nothing. */
    public static final BlankContent noArgContent;
    public final int index;

    /** Renders nothing; used as default for optional content lambdas. */
    public static final BlankContent defaultContent;

    static {
        noArgContent = new BlankContent(0);
        defaultContent = new BlankContent(1);
    }

    /**
     * Any index other than 0 takes the default case.
     */
    public BlankContent(int index) {
        this.index = index;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        // Both cases run identical code and neither emits content. index only tells the two shared
        // instances apart.
        switch (this.index) {
            case 0:
                androidx.compose.runtime.o composer = (androidx.compose.runtime.o) object;
                if ((((Number) object2).intValue() & 3) == 2) {
                    androidx.compose.runtime.s composerImpl = (androidx.compose.runtime.s) composer;
                    if (composerImpl.D()) {
                        composerImpl.Q();
                    }
                }
                return Unit.a;
            default:
                androidx.compose.runtime.o composer2 = (androidx.compose.runtime.o) object;
                if ((((Number) object2).intValue() & 3) == 2) {
                    androidx.compose.runtime.s composerImpl2 = (androidx.compose.runtime.s) composer2;
                    if (composerImpl2.D()) {
                        composerImpl2.Q();
                    }
                }
                return Unit.a;
        }
    }
}
