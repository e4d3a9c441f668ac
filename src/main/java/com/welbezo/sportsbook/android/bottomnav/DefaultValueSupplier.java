/*
 * Supplies a default value chosen by an integer index, as a no-argument Kotlin function object
 * whose invoke() switches on that index. Most indices yield Unit.INSTANCE. The others build a
 * Compose mutable state, a boxed float, a CasinoWebAccompanistState or a started FanCash
 * interactor, and index 5 throws instead of returning. invoke() keeps no state between calls, so
 * cases 2, 3, 8, 24, 25 and 26 create a new object on every call.
 */
package com.welbezo.sportsbook.android.bottomnav;

import com.welbezo.shared.core.CoreInteractor;
import com.welbezo.shared.fancash.FanCashInteractor;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DefaultValueSupplier implements Function0 {
    /**
     * Fixed at construction. Values 0 to 28 have their own case, and any other value, including a
     * negative one, falls to the default branch, which also returns Unit.INSTANCE.
     */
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
                return Unit.INSTANCE;
            case 1:
                return Unit.INSTANCE;
            case 2:
                // A new observable Boolean state starting at false and compared with structural
                // equality, so writing an equal value does not count as a change.
                return androidx.compose.runtime.SnapshotStateKt.mutableStateOf(Boolean.FALSE, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
            case 3:
                return androidx.compose.runtime.SnapshotStateKt.mutableStateOf(Boolean.FALSE, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
            case 4:
                return Unit.INSTANCE;
            case 5:
                // Index 5 has no default value: every call throws IllegalStateException with this
                // message instead of returning.
                throw new IllegalStateException("No LocalWheelSpinTheme provided");
            case 6:
                // Boxed as Float because invoke() returns Object.
                return Float.valueOf(100.0f);
            case 7:
                return Unit.INSTANCE;
            case 8:
                return new com.welbezo.sportsbook.android.casino.web.accompanist.CasinoWebAccompanistState();
            case 9:
                return Unit.INSTANCE;
            case 10:
                return Unit.INSTANCE;
            case 11:
                return Unit.INSTANCE;
            case 12:
                return Unit.INSTANCE;
            case 13:
                return Unit.INSTANCE;
            case 14:
                return Unit.INSTANCE;
            case 15:
                return Unit.INSTANCE;
            case 16:
                return Unit.INSTANCE;
            case 17:
                return Unit.INSTANCE;
            case 18:
                return Unit.INSTANCE;
            case 19:
                return Unit.INSTANCE;
            case 20:
                {
                    // start() is called on every invoke() with index 20, whatever instance get()
                    // returns, so the caller receives an interactor that has already been started.
                    CoreInteractor interactor = FanCashInteractor.Companion.get();
                    interactor.start();
                    return interactor;
                }
            case 21:
                return Unit.INSTANCE;
            case 22:
                return Unit.INSTANCE;
            case 23:
                return Unit.INSTANCE;
            case 24:
                // The state starts out holding null, unlike the Boolean states above, which start
                // at false.
                return androidx.compose.runtime.SnapshotStateKt.mutableStateOf(null, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
            case 25:
                return androidx.compose.runtime.SnapshotStateKt.mutableStateOf("", androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
            case 26:
                return androidx.compose.runtime.SnapshotStateKt.mutableStateOf(Boolean.FALSE, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
            case 27:
                return Unit.INSTANCE;
            case 28:
                return Unit.INSTANCE;
            default:
                return Unit.INSTANCE;
        }
    }
}
