/*
 * A Function2 wrapper that re-invokes one of two loading composables with the stored modifier,
 * loading data and changed value: f.l for classId 0, and f.i for every other classId.
 */
package com.welbezo.sportsbook.android.casino.ui;

import com.welbezo.shared.casinogameruntime.model.CasinoGameLoadingViewData;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class CasinoGameLoadingContent implements Function2 {
    public final int classId;
    public final androidx.compose.ui.s modifier;
    public final CasinoGameLoadingViewData loadingData;
    public final int changed;

    public CasinoGameLoadingContent(androidx.compose.ui.s modifier, CasinoGameLoadingViewData casinoGameLoadingViewData, int i, int i2) {
        this.classId = i2;
        this.modifier = modifier;
        this.loadingData = casinoGameLoadingViewData;
        this.changed = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int i = this.classId;
        androidx.compose.runtime.o composer = (androidx.compose.runtime.o) obj;
        ((Integer) obj2).getClass();
        switch (i) {
            case 0:
                // The stored changed value has its lowest bit forced on before d.f0 sees it, so 0
                // becomes 1 and 6 becomes 7; the default branch does the same inline.
                int iF0 = androidx.compose.runtime.d.f0(this.changed | 1);
                ie.imobile.extremepush.beacons.f.l(this.modifier, this.loadingData, composer, iF0);
                return Unit.a;
            default:
                ie.imobile.extremepush.beacons.f.i(this.modifier, this.loadingData, composer, androidx.compose.runtime.d.f0(this.changed | 1));
                return Unit.a;
        }
    }
}
