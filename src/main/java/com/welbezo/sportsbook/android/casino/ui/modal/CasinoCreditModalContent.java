/*
 * Holds the arguments of a casino-credit modal composable so it can be called again with a new
 * Composer. Variant 0 calls u.c and any other variant calls u.k. Each gets the stored view data,
 * the dismiss callback and flags derived from changed.
 */
package com.welbezo.sportsbook.android.casino.ui.modal;

import androidx.compose.runtime.Composer;

import com.welbezo.shared.casino.model.CasinoCreditModalViewData;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.test.u;

public final class CasinoCreditModalContent implements Function2 {
    public final int variant;
    public final CasinoCreditModalViewData data;
    public final Function0 onDismiss;
    public final int changed;

    public CasinoCreditModalContent(CasinoCreditModalViewData casinoCreditModalViewData, Function0 function0, int i, int i2) {
        this.variant = i2;
        this.data = casinoCreditModalViewData;
        this.onDismiss = function0;
        this.changed = i;
    }

    // Re-invokes the composable when it is recomposed
    @Override
    public final Object invoke(Object obj, Object obj2) {
        int variant = this.variant;
        // After this cast, the second argument is unboxed and its value discarded; only a null
        // there matters, because unboxing null throws.
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        switch (variant) {
            case 0:
                {
                    // changed | 1 turns the lowest bit on before d.f0 sees it: changed 4 gives 5,
                    // and changed 5 stays 5.
                    int flags = androidx.compose.runtime.d.f0(changed | 1);
                    u.c(data, onDismiss, composer, flags);
                    return Unit.INSTANCE;
                }
            default:
                {
                    int flags = androidx.compose.runtime.d.f0(changed | 1);
                    u.k(data, onDismiss, composer, flags);
                    return Unit.INSTANCE;
                }
        }
    }
}
