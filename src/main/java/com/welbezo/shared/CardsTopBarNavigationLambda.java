/*
 * Wraps one no-argument action. When invoked, it hands the action to runAction for variant 0 or to
 * runDebugClick for any other variant, and returns that helper's result.
 */
package com.welbezo.shared;

import kotlin.jvm.functions.Function0;

public final class CardsTopBarNavigationLambda implements Function0 {
    public final int $variant;
    public final Function0 action;

    /**
     * The action precedes the variant in this parameter list.
     */
    public CardsTopBarNavigationLambda(Function0 function0, int n) {
        this.$variant = n;
        this.action = function0;
    }

    @Override
    public final Object invoke() {
        Object runAction;
        switch (this.$variant) {
            case 0: {
                runAction = CardsTopBarKt$CardsTopBar$3$3$1.runAction(this.action);
                break;
            }
            default: {
                runAction = CardsTopBarKt$CardsTopBar$3$3$1$1$4.runDebugClick(this.action);
            }
        }
        return runAction;
    }
}
