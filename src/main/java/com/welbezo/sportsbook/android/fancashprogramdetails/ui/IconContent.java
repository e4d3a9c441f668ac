/*
 * Draws one of two fixed icons, chosen by variant. Each branch looks up a drawable and a dimension
 * resource and passes the dimension to k1.o. It then calls X2.a with a text label and a color read
 * from the composer through m(h1.a). The two shared instances, closeIcon and brandLogo, are the
 * only ones this class creates.
 */
package com.welbezo.sportsbook.android.fancashprogramdetails.ui;

import androidx.compose.foundation.layout.k1;
import androidx.compose.material.X2;
import androidx.compose.material.f1;
import androidx.compose.material.h1;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

import com.welbezo.sportsbook.android.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class IconContent implements Function2 {
    /**
     * Variant 0: draws the circular close drawable with the text "Back button".
     */
    public static final IconContent closeIcon;
    /**
     * Built with variant 1, although any non-zero variant would take the same branch.
     */
    public static final IconContent brandLogo;
    public final int variant;

    static {
        closeIcon = new IconContent(0);
        brandLogo = new IconContent(1);
    }

    public IconContent(int i) {
        this.variant = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) obj;
                // Skips only when the mask's low two bits are 2 and D() returns true; a mask of 2
                // may skip, while a mask of 1 always draws.
                if ((((Number) obj2).intValue() & 3) == 2) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.D()) {
                        composerImpl.Q();
                        return Unit.INSTANCE;
                    }
                }
                // The dimension resource is looked up through d.I with the current composer on
                // every drawing pass.
                androidx.compose.ui.s modifier = k1.o(androidx.compose.ui.p.a, okhttp3.internal.platform.d.I(composer, R.dimen.kyc_header_divider_height));
                X2.a(lib.android.paypal.com.magnessdk.filesystem.a.c0(R.drawable.ic_circular_close_btn, composer, 6), "Back button", modifier, ((f1) ((ComposerImpl) composer).m(h1.a)).d(), composer, 48, 0);
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2) {
                    ComposerImpl composerImpl2 = (ComposerImpl) composer2;
                    if (composerImpl2.D()) {
                        composerImpl2.Q();
                        return Unit.INSTANCE;
                    }
                }
                // Same steps as the close icon, but with a different drawable, dimension resource
                // and text "Brand Logo".
                androidx.compose.ui.s modifier2 = k1.o(androidx.compose.ui.p.a, okhttp3.internal.platform.d.I(composer2, R.dimen.what_is_bonus_bets_icon_size));
                X2.a(lib.android.paypal.com.magnessdk.filesystem.a.c0(R.drawable.ic_fanatics, composer2, 6), "Brand Logo", modifier2, ((f1) ((ComposerImpl) composer2).m(h1.a)).d(), composer2, 48, 0);
                return Unit.INSTANCE;
        }
    }
}
