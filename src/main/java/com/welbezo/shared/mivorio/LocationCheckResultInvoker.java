/*
 * Wraps a Result and an id in a zero-argument Kotlin function, and invoke hands the Result to one
 * of three static message builders chosen by the id. Each builder receives the Result cast to the
 * Error or Success subtype it takes.
 */
package com.welbezo.shared.mivorio;

import com.welbezo.shared.mivorio.models.Result;

import kotlin.jvm.functions.Function0;

public final class LocationCheckResultInvoker implements Function0 {
    public final int id;
    public final Result result;

    public LocationCheckResultInvoker(Result result, int i) {
        this.id = i;
        this.result = result;
    }

    @Override // kotlin.jvm.functions.Function0, kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.id) {
            case 0:
                return FanaticsLocationTrackerDelegate$check$2.checkErrorMessage((Result.Error) this.result);
            case 1:
                return FanaticsLocationTrackerDelegate.trackErrorMessage((Result.Error) this.result);
            // Any id other than 0 or 1, negatives included, lands here, so the Result must then be
            // a Success.
            default:
                return FanaticsLocationTrackerDelegate$check$2.checkSuccessMessage((Result.Success) this.result);
        }
    }
}
