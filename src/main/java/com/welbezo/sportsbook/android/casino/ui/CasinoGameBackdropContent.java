/*
 * Composable content drawn from a CasinoGameLoadingViewData. classId 0 draws the data's image
 * through a coil request, with the bundled casino_fallback_sq drawable loaded into two painter
 * slots. Any other classId draws the data's getRgText value, or nothing when that value is null.
 * Both branches share the same skip guard on the changed mask.
 */
package com.welbezo.sportsbook.android.casino.ui;

import android.content.Context;

import androidx.compose.runtime.E1;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.welbezo.shared.casinogameruntime.model.CasinoGameLoadingViewData;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class CasinoGameBackdropContent implements Function2 {
    public final int classId;
    public final CasinoGameLoadingViewData loadingData;

    public CasinoGameBackdropContent(CasinoGameLoadingViewData casinoGameLoadingViewData, int i) {
        this.classId = i;
        this.loadingData = casinoGameLoadingViewData;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.classId) {
            case 0:
                {
                    androidx.compose.runtime.o composer = (androidx.compose.runtime.o) obj;
                    // The body is skipped only when the low two bits of the mask equal 2 and
                    // composer.D() returns true; composer.Q() then runs instead. A mask of 6 (6 &
                    // 3 = 2) can skip, while a mask of 3 always draws.
                    if ((((Number) obj2).intValue() & 3) != 2 || !((androidx.compose.runtime.s) composer).D()) {
                        E1 contextLocal = AndroidCompositionLocals_androidKt.b;
                        androidx.compose.runtime.s composerImpl = (androidx.compose.runtime.s) composer;
                        // The request builder is constructed with the Context read from
                        // AndroidCompositionLocals_androidKt.b through the composer.
                        Context context = (Context) composerImpl.m(contextLocal);
                        coil.request.h requestBuilder = new coil.request.h(context);
                        requestBuilder.c = this.loadingData.getImageUrl();
                        requestBuilder.g_2 = new coil.decode.H();
                        requestBuilder.b();
                        coil.request.j request = requestBuilder.a();
                        androidx.compose.ui.graphics.painter.d placeholder = lib.android.paypal.com.magnessdk.filesystem.a.c0(com.welbezo.sportsbook.android.R.drawable.casino_fallback_sq, composerImpl, 6);
                        androidx.compose.ui.layout.c0 contentScale = androidx.compose.ui.layout.k.g;
                        // The same fallback drawable fills two painter arguments, each loaded by
                        // its own call.
                        coil.compose.r.c(request, null, null, placeholder,
                                lib.android.paypal.com.magnessdk.filesystem.a.c0(com.welbezo.sportsbook.android.R.drawable.casino_fallback_sq, composerImpl, 6),
                                null, contentScale, composerImpl, 48, 64484);
                    } else {
                        ((androidx.compose.runtime.s) composer).Q();
                    }
                    return Unit.a;
                }
            default:
                {
                    androidx.compose.runtime.o composer2 = (androidx.compose.runtime.o) obj;
                    // Same skip rule as the image branch: draw unless the mask & 3 equals 2 and
                    // composer.D() is true.
                    if ((((Number) obj2).intValue() & 3) != 2 || !((androidx.compose.runtime.s) composer2).D()) {
                        String rgText = this.loadingData.getRgText();
                        // A null text draws nothing, and the branch still returns Unit normally.
                        if (rgText != null) {
                            ie.imobile.extremepush.beacons.f.e(rgText, composer2, 0);
                        }
                    } else {
                        ((androidx.compose.runtime.s) composer2).Q();
                    }
                    return Unit.a;
                }
        }
    }
}
