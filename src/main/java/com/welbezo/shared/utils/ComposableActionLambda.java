/*
 * Wraps composable entry points that take a Function1 as a Function2 over a Composer and a boxed
 * Integer, with caseIndex selecting one of five targets. Case 0 passes the stored changed value
 * raw, together with the incoming int. Cases 1 to 4 ignore the incoming int, set the lowest bit of
 * the stored value, pass it through d.f0, and return Unit.
 */
package com.welbezo.shared.utils;

import androidx.compose.runtime.Composer;
import androidx.work.G;

import com.welbezo.sportsbook.android.auth.screens.WelcomeScreenKt;
import com.welbezo.sportsbook.android.kyc.ui.review.KycScreens;
import com.launchdarkly.sdk.android.integrations.a;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposableActionLambda implements Function2 {
    public final int caseIndex;
    public final Function1 function;
    public final int changed;

    public ComposableActionLambda(int changed, int caseIndex, Function1 function) {
        this.caseIndex = caseIndex;
        this.function = function;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArgument, Object changedArgument) {
        // The same stored changed value is reused on every invocation. It is never updated, so
        // repeated recompositions see identical flags.
        int i = this.caseIndex;
        Composer composer = (Composer) composerArgument;
        Integer num = (Integer) changedArgument;
        switch (i) {
            case 0: {
                int intValue = num.intValue();
                return ListenForOrientationChanges_androidKt.invokeListenForOrientationChanges(this.function, this.changed, composer, intValue);
            }
            case 1: {
                // The unboxed value is discarded, but the call still throws NullPointerException
                // if the Integer is null. Case 2 gets the same effect with getClass.
                num.intValue();
                // Setting the lowest bit is idempotent: a stored 6 becomes 7, and a stored 7 stays
                // 7.
                int updatedChanged = androidx.compose.runtime.d.f0(this.changed | 1);
                WelcomeScreenKt.WelcomeScreen(this.function, composer, updatedChanged);
                return Unit.INSTANCE;
            }
            case 2: {
                num.getClass();
                int updatedChanged = androidx.compose.runtime.d.f0(this.changed | 1);
                a.n(this.function, composer, updatedChanged);
                return Unit.INSTANCE;
            }
            case 3: {
                num.intValue();
                int updatedChanged = androidx.compose.runtime.d.f0(this.changed | 1);
                KycScreens.KycUnifiedScreen(this.function, composer, updatedChanged);
                return Unit.INSTANCE;
            }
            default: {
                num.intValue();
                int updatedChanged = androidx.compose.runtime.d.f0(this.changed | 1);
                G.r(this.function, composer, updatedChanged);
                return Unit.INSTANCE;
            }
        }
    }
}
