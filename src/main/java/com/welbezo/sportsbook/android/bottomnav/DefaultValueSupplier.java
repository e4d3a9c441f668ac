package com.welbezo.sportsbook.android.bottomnav;

import com.welbezo.shared.core.CoreInteractor;
import com.welbezo.shared.fancash.FanCashInteractor;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Returns the value chosen by index. Every index without its own case, including any negative or
 * out-of-range one, yields Unit.a.
 */
public final class DefaultValueSupplier implements Function0 {
    public final int index;

    public DefaultValueSupplier(int i) {
        this.index = i;
    }

    // Each index selects the default value produced by one lambda.
    @Override
    public final Object invoke() {
        int i = this.index;
        switch (i) {
            case 0:
                return Unit.a;
            case 1:
                return Unit.a;
            case 2:
                // Each call returns a new value with an initial false. Cases 2, 3 and 26 build
                // separate values and do not share one.
                return androidx.compose.runtime.d.R(Boolean.FALSE, androidx.compose.runtime.h0.f);
            case 3:
                return androidx.compose.runtime.d.R(Boolean.FALSE, androidx.compose.runtime.h0.f);
            case 4:
                return Unit.a;
            case 5:
                // Index 5 never returns and always throws. Reaching it means no
                // LocalWheelSpinTheme was supplied.
                throw new IllegalStateException("No LocalWheelSpinTheme provided");
            case 6:
                return Float.valueOf(100.0f);
            case 7:
                return Unit.a;
            case 8:
                return new com.welbezo.sportsbook.android.casino.web.accompanist.WebViewController();
            case 9:
                return Unit.a;
            case 10:
                return Unit.a;
            case 11:
                return Unit.a;
            case 12:
                return Unit.a;
            case 13:
                return Unit.a;
            case 14:
                return Unit.a;
            case 15:
                return Unit.a;
            case 16:
                return Unit.a;
            case 17:
                return Unit.a;
            case 18:
                return Unit.a;
            case 19:
                return Unit.a;
            case 20:
                {
                    // start() runs on every invoke before the interactor is returned. Calling
                    // index 20 repeatedly calls start() each time.
                    CoreInteractor interactor = (FanCashInteractor) FanCashInteractor.Companion.get();
                    interactor.start();
                    return interactor;
                }
            case 21:
                return Unit.a;
            case 22:
                return Unit.a;
            case 23:
                return Unit.a;
            case 24:
                return androidx.compose.runtime.d.R(null, androidx.compose.runtime.h0.f);
            case 25:
                return androidx.compose.runtime.d.R("", androidx.compose.runtime.h0.f);
            case 26:
                return androidx.compose.runtime.d.R(Boolean.FALSE, androidx.compose.runtime.h0.f);
            case 27:
                return Unit.a;
            case 28:
                return Unit.a;
            default:
                return Unit.a;
        }
    }
}
