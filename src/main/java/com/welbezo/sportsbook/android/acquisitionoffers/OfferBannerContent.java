/*
 * Draws the offer's banner text in the display large style, with a colour from AppTheme.textColor
 * applied to a value read from the Composer through m(h1.a). Nothing is drawn when the skip test
 * passes.
 */
package com.welbezo.sportsbook.android.acquisitionoffers;

import androidx.compose.material.B8;
import androidx.compose.material.f1;
import androidx.compose.material.h1;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.E1;
import androidx.compose.ui.text.P0;

import com.welbezo.shared.commonpromotionui.details.PromoDetailViewData;
import com.welbezo.sportsbook.android.theme.AppTheme;
import com.welbezo.sportsbook.android.theme.AppTypography;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class OfferBannerContent implements Function2 {
    public final PromoDetailViewData.OfferPromoDetailsViewData $offerDetails;

    public OfferBannerContent(PromoDetailViewData.OfferPromoDetailsViewData offerPromoDetailsViewData) {
        this.$offerDetails = offerPromoDetailsViewData;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer innerComposer = (Composer) composerArg;
        ComposerImpl skippingComposer;
        // Only the two low bits of the second argument count: 2 gives 2 & 3 = 2, and if D also
        // returns true only Q runs. Values of 0, 1 or 3 always reach the drawing branch.
        if ((((Number) changedArg).intValue() & 3) == 2 && (skippingComposer = (ComposerImpl) innerComposer).D()) {
            skippingComposer.Q();
        } else {
            String banner = this.$offerDetails.getBanner();
            P0 p0 = AppTypography.displayLargeStyle;
            E1 localColors = h1.a;
            // The banner is the first argument, the colour the third and the text style the
            // seventeenth; most of the others are null, 0 or false.
            B8.b(banner, null,
                    AppTheme.textColor((f1) ((ComposerImpl) innerComposer).m(localColors), innerComposer), 0L,
                    null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, p0, innerComposer, 0, 0, 65530);
        }
        return Unit.a;
    }
}
