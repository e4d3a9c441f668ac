/*
 * A zero-argument callable that holds a provider and a function, then hands both to one of four
 * static lambdas on DefaultLimitScreenDataViewDataProvider when invoke() runs. The constructor
 * fixes the index, so each instance always reaches the same lambda with the same pair of values.
 */
package com.welbezo.shared.limits.providers;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

// Runs one of the provider's limit lambdas, chosen by caseIndex.
public final class LimitScreenDataThunk implements Function0 {
    /**
     * Set once in the constructor. 0, 1 and 2 pick the daily wager, single wager and daily deposit
     * lambdas. Every other value goes to the session lambda.
     */
    public final int caseIndex;
    public final DefaultLimitScreenDataViewDataProvider provider;
    public final Function1 function;

    public LimitScreenDataThunk(DefaultLimitScreenDataViewDataProvider provider, Function1 function, int caseIndex) {
        this.caseIndex = caseIndex;
        this.provider = provider;
        this.function = function;
    }

    @Override
    public final Object invoke() {
        switch (this.caseIndex) {
            case 0:
                return DefaultLimitScreenDataViewDataProvider.addDailyWagerLimit$lambda$1(this.provider, this.function);
            case 1:
                return DefaultLimitScreenDataViewDataProvider.addSingleWagerLimit$lambda$0(this.provider, this.function);
            case 2:
                return DefaultLimitScreenDataViewDataProvider.addDailyDepositLimit$lambda$2(this.provider, this.function);
            // This is a default rather than case 3, so an index such as 7 or -1 still calls the
            // daily session lambda instead of failing.
            default:
                return DefaultLimitScreenDataViewDataProvider.addDailySessionLimit$lambda$3(this.provider, this.function);
        }
    }
}
