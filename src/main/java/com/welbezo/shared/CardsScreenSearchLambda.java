/*
 * Turns three captured objects into a one-argument function whose invoke forwards them, plus the
 * argument, to one of two helpers. Variant 0 calls CardsScreenKt.handleSecondaryModalAction with
 * the argument cast to String. Every other variant calls
 * DualTabBarWithHeaderKt.reportScrollAndSelect with the argument cast to ScreenInputAction.
 */
package com.welbezo.shared;

import androidx.compose.foundation.lazy.N;
import androidx.compose.ui.platform.K2;

import com.welbezo.shared.cards.models.DealerPage;
import com.welbezo.shared.core.cards.ScreenInputAction;

import kotlin.jvm.functions.Function1;

public final class CardsScreenSearchLambda implements Function1 {
    public final int $variant;
    public final Object firstArg;
    public final Object secondArg;
    public final Object thirdArg;

    public CardsScreenSearchLambda(Object object, int n, Object object2, Object object3) {
        this.$variant = n;
        this.firstArg = object;
        this.secondArg = object2;
        this.thirdArg = object3;
    }

    @Override
    public final Object invoke(Object object) {
        Object result;
        switch (this.$variant) {
            // Written before case 0, but Java matches labels regardless of order, so this branch
            // runs only for variants other than 0.
            default: {
                result = DualTabBarWithHeaderKt.reportScrollAndSelect(
                        (Function1) this.firstArg,
                        (N) this.secondArg,
                        (Function1) this.thirdArg,
                        (ScreenInputAction) object
                );
                break;
            }
            case 0: {
                result = CardsScreenKt.handleSecondaryModalAction(
                        (DealerPage) this.firstArg,
                        (CardsScreenState) this.secondArg,
                        (K2) this.thirdArg,
                        (String) object
                );
            }
        }
        return result;
    }
}
