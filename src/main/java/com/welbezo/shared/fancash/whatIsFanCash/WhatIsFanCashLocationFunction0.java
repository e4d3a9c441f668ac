/*
 * Captures one boolean as a no-argument function, and the selector picks what is built from it.
 * Selectors 0 and 1 turn it into the creation parameters of the fan cash and geolocation-error
 * interactors. Selectors 2 and 3 pass it to the location check and track helpers, and the rest
 * either build a value conditioned on it or return it boxed.
 */
package com.welbezo.shared.fancash.whatIsFanCash;

import com.airbnb.lottie.compose.t;
import com.welbezo.shared.location.error.GeoLocationErrorInteractor;
import com.welbezo.shared.mivorio.HandleFanaticsLocationCheck;
import com.welbezo.shared.mivorio.HandleFanaticsLocationTrack;

import kotlin.jvm.functions.Function0;

public final class WhatIsFanCashLocationFunction0 implements Function0 {
    // Chooses which lambda body this instance stands for.
    public final int selector;
    public final boolean enabled;

    public WhatIsFanCashLocationFunction0(boolean enabled, int selector) {
        this.selector = selector;
        this.enabled = enabled;
    }

    @Override
    public final Object invoke() {
        int i = this.selector;
        boolean z = this.enabled;
        switch (i) {
            case 0:
                return WhatIsFanCashInteractor.Companion.createParameters(z);
            case 1:
                return GeoLocationErrorInteractor.Companion.createParameters(z);
            case 2:
                return HandleFanaticsLocationCheck.integrityEnabledMessage$lambda$1(z);
            case 3:
                return HandleFanaticsLocationTrack.describeIntegrityCheck$lambda$0(z);
            case 4:
                // Only this branch chooses between two different constructions based on enabled;
                // every other branch passes enabled straight through to its callee or returns it.
                return z ? new t(Integer.valueOf(15), Integer.valueOf(16), 4) : new t(null, null, 7);
            case 5:
                return Boolean.valueOf(z);
            // Case 5 and default are identical, so any selector other than 0 through 4 simply
            // returns enabled as a Boolean.
            default:
                return Boolean.valueOf(z);
        }
    }
}
