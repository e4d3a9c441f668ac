/*
 * Replays one of two calls using three stored callbacks and a change flag. Variant 0 calls l.e in
 * okhttp3.internal.platform, and any other variant calls PromoFeedComposables.PromoFeedContent.
 * Each gets the adjusted flag, the composer, onRetry, onSelect and onChange in that order. The
 * variant is set by which constructor runs, not passed in.
 */
package com.welbezo.sportsbook.android.kyc.ui.review;

import com.welbezo.sportsbook.android.promotions.ui.feed.PromoFeedComposables;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class KycComposableLambda implements Function2 {
    // Selects which lambda body runs
    public final int variant;
    public final Function1 $onSelect;
    public final Function0 $onRetry;
    public final Function1 $onChange;
    public final int $$changed;

    /**
     * Java picks this overload when the second argument is a Function0. The other overload takes a
     * Function1 there and sets variant 1, so argument order alone decides which call runs.
     */
    public KycComposableLambda(Function1 function1, Function0 function0, Function1 function12, int n) {
        this.variant = 0;
        this.$onSelect = function1;
        this.$onRetry = function0;
        this.$onChange = function12;
        this.$$changed = n;
    }

    public KycComposableLambda(Function1 function1, Function1 function12, Function0 function0, int n) {
        this.variant = 1;
        this.$onSelect = function1;
        this.$onChange = function12;
        this.$onRetry = function0;
        this.$$changed = n;
    }

    @Override
    public final Object invoke(Object o1, Object o2) {
        androidx.compose.runtime.o composer = (androidx.compose.runtime.o) o1;
        switch (variant) {
            case 0:
                {
                    // The flag is ORed with 1 before f0: 4 becomes 5, while 5 stays 5.
                    int n = androidx.compose.runtime.d.f0(this.$$changed | 1);
                    Function1 function1 = this.$onSelect;
                    okhttp3.internal.platform.l.e(n, composer, this.$onRetry, function1, this.$onChange);
                    return Unit.a;
                }
            default:
                {
                    int n = androidx.compose.runtime.d.f0(this.$$changed | 1);
                    Function1 function1 = this.$onSelect;
                    Function1 function12 = this.$onChange;
                    PromoFeedComposables.PromoFeedContent(n, composer, this.$onRetry, function1, function12);
                    return Unit.a;
                }
        }
    }
}
