/*
 * Composable content for the lightning bets sheet, with one variant per sheet outcome: 0 for a
 * wager error, 1 for parlay legs, and any other value for a wager success. Each variant first
 * checks that data is its own subtype. If it is, the variant passes a GatewayAction wrapping that
 * data and onEvent to a.b. It then passes the subtype's view data and onViewAction to its own
 * content call, between a W key and r(false). If data holds another subtype, the variant emits
 * nothing.
 */
package com.welbezo.sportsbook.android.betslip.lightning;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

import com.welbezo.market.updates.gateway.GatewayAction;
import com.welbezo.shared.blitz.LightningBetsSheetData;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class LightningBetsSheetContent implements Function2 {

    /**
     * Set at construction; it must match the subtype held in data for anything to appear.
     */
    public final int variant;
    public final LightningBetsSheetData data;
    /**
     * onEvent only reaches the GatewayAction; onViewAction only reaches the view-data call.
     */
    public final Function1 onEvent;
    public final Function1 onViewAction;

    public LightningBetsSheetContent(LightningBetsSheetData lightningBetsSheetData, Function1 onEvent, Function1 onViewAction, int variant) {
        this.variant = variant;
        this.data = lightningBetsSheetData;
        this.onEvent = onEvent;
        this.onViewAction = onViewAction;
    }
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int i = this.variant;
        Unit unit = Unit.INSTANCE;
        switch (i) {
            case 0:
                Composer c = (Composer) obj;
                ComposerImpl skippingComposer;
                // When the second argument's low two bits equal 2 and D() returns true, only Q()
                // runs and this pass leaves the sheet content out.
                if ((((Number) obj2).intValue() & 3) == 2 && (skippingComposer = (ComposerImpl) c).D()) {
                    skippingComposer.Q();
                } else {
                    LightningBetsSheetData data = this.data;
                    // Soft cast: a data value of another type yields null, and the branch skips
                    // both calls without raising an error.
                    LightningBetsSheetData.WagerError wagerError = data instanceof LightningBetsSheetData.WagerError ? (LightningBetsSheetData.WagerError) data : null;
                    if (wagerError != null) {
                        androidx.versionedparcelable.a.b(false, new GatewayAction(3, wagerError, this.onEvent), c, 0, 1);
                        ComposerImpl composerImpl = (ComposerImpl) c;
                        // This W is always followed by r(false) inside the same non-null branch,
                        // so each W has its matching r.
                        composerImpl.W(493586963);
                        okhttp3.internal.platform.d.h(wagerError.getViewData(), this.onViewAction, composerImpl, 0);
                        composerImpl.r(false);
                    }
                }
                break;
            case 1:
                Composer c2 = (Composer) obj;
                ComposerImpl skippingComposer2;
                if ((((Number) obj2).intValue() & 3) == 2 && (skippingComposer2 = (ComposerImpl) c2).D()) {
                    skippingComposer2.Q();
                } else {
                    LightningBetsSheetData data2 = this.data;
                    LightningBetsSheetData.DisplayParlayLegs displayParlayLegs = data2 instanceof LightningBetsSheetData.DisplayParlayLegs ? (LightningBetsSheetData.DisplayParlayLegs) data2 : null;
                    if (displayParlayLegs != null) {
                        // GatewayAction gets 4 in this branch, 3 for errors and 5 for successes,
                        // each paired with the matching data object.
                        androidx.versionedparcelable.a.b(false, new GatewayAction(4, displayParlayLegs, this.onEvent), c2, 0, 1);
                        ComposerImpl composerImpl2 = (ComposerImpl) c2;
                        composerImpl2.W(493893491);
                        org.chromium.support_lib_boundary.util.b.m(displayParlayLegs.getViewData(), this.onViewAction, composerImpl2, 0);
                        composerImpl2.r(false);
                    }
                }
                break;
            default:
                Composer c3 = (Composer) obj;
                ComposerImpl skippingComposer3;
                if ((((Number) obj2).intValue() & 3) == 2 && (skippingComposer3 = (ComposerImpl) c3).D()) {
                    skippingComposer3.Q();
                } else {
                    LightningBetsSheetData data3 = this.data;
                    LightningBetsSheetData.WagerSuccess wagerSuccess = data3 instanceof LightningBetsSheetData.WagerSuccess ? (LightningBetsSheetData.WagerSuccess) data3 : null;
                    if (wagerSuccess != null) {
                        androidx.versionedparcelable.a.b(false, new GatewayAction(5, wagerSuccess, this.onEvent), c3, 0, 1);
                        ComposerImpl composerImpl3 = (ComposerImpl) c3;
                        composerImpl3.W(494194904);
                        _COROUTINE.a.i(wagerSuccess.getViewData(), this.onViewAction, composerImpl3, 0);
                        composerImpl3.r(false);
                    }
                }
                break;
        }
        return unit;
    }
}
