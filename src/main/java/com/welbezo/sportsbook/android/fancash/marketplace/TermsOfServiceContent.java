/*
 * Composes G.k with a remembered TermsOfServiceAction bound to the interactor, plus the close
 * callback and visibility flag captured at construction. The action is rebuilt only when
 * j(interactor) returns true or nothing is stored yet. Otherwise later passes reuse the same
 * instance.
 */
package com.welbezo.sportsbook.android.fancash.marketplace;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.work.G;

import com.welbezo.shared.fancashmarketplace.FanCashMarketplaceFeedInteractor;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class TermsOfServiceContent implements Function2 {
    public final boolean visible;
    public final FanCashMarketplaceFeedInteractor interactor;
    public final Function0 onClose;

    public TermsOfServiceContent(FanCashMarketplaceFeedInteractor fanCashMarketplaceFeedInteractor, Function0 function0, boolean z) {
        this.interactor = fanCashMarketplaceFeedInteractor;
        this.onClose = function0;
        this.visible = z;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Drawing is skipped only when the mask's low two bits equal 2 and D() is true. For
        // example, a mask of 6 gives 2 and may skip, while a mask of 3 gives 3 and always draws.
        if ((((Number) obj2).intValue() & 3) != 2 || !((ComposerImpl) composer).D()) {
            ComposerImpl composerImpl = (ComposerImpl) composer;
            composerImpl.W(1288017462);
            FanCashMarketplaceFeedInteractor fanCashMarketplaceFeedInteractor = this.interactor;
            // A true result from j forces a fresh action below, even when one is already stored.
            boolean changed = composerImpl.j(fanCashMarketplaceFeedInteractor);
            Object remembered = composerImpl.M();
            if (changed || remembered == androidx.compose.runtime.n.a) {
                remembered = new TermsOfServiceAction(fanCashMarketplaceFeedInteractor, 0);
                composerImpl.g0(remembered);
            }
            composerImpl.r(false);
            // G.k receives 0 as its last int rather than a forwarded mask.
            G.k((Function0) remembered, this.onClose, this.visible, composer, 0);
        } else {
            ((ComposerImpl) composer).Q();
        }
        return Unit.INSTANCE;
    }
}
