/*
 * Turns a two-argument call into one of two composable calls chosen by $variant. Variant 0 passes
 * the stored flag, function and two ints to ThemeKt.recomposeTheme, and any other value passes
 * them to BackHandler_androidKt.backHandlerWithState. The composer and integer come from invoke's
 * caller each time; the other values are fixed when the object is built.
 */
package com.welbezo.shared;

import androidx.compose.runtime.Composer;

import com.welbezo.shared.utils.BackHandler_androidKt;

import kotlin.Function;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class BackHandlerOrThemeLambda implements Function2 {
    public final int $variant;
    public final boolean flag;
    /**
     * Cast to Function2 for variant 0 and to Function0 for every other variant, so the caller must
     * pair the variant with a function of the matching arity or invoke throws ClassCastException.
     */
    public final Function function;
    public final int changed;
    public final int defaults;

    public BackHandlerOrThemeLambda(boolean flag, Function function, int changed, int defaults, int variant) {
        this.$variant = variant;
        this.flag = flag;
        this.function = function;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object object1, Object object2) {
        switch (this.$variant) {
            case 0: {
                Composer composer = (Composer) object1;
                int intValue = (Integer) object2;
                return ThemeKt.recomposeTheme(flag, (Function2) function, changed, defaults, composer, intValue);
            }
            default: {
                Composer composer = (Composer) object1;
                int intValue = (Integer) object2;
                return BackHandler_androidKt.backHandlerWithState(flag, (Function0) function, changed, defaults,
                        composer, intValue);
            }
        }
    }
}
