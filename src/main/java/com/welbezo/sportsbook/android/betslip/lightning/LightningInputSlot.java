/*
 * Two shared slot renderers picked by variant: lockIcon for 0 and amountText for every other
 * value. Both run the same skip check on their second argument. Otherwise each draws fixed content
 * that reads no state beyond variant, so the two instances can be reused anywhere.
 */
package com.welbezo.sportsbook.android.betslip.lightning;

import androidx.compose.material.B8;
import androidx.compose.material.X2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.text.P0;
import androidx.compose.ui.text.font.K;

import com.welbezo.shared.utils.betutils.ExtensionsKt;
import com.welbezo.sportsbook.android.theme.AppTypography;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Composable slot contents for the lightning input row: a lock icon and a zero amount.
 */
public final class LightningInputSlot implements Function2 {

    /**
     * LightningSlotLambdas wraps these two instances rather than creating new ones.
     */
    public static final LightningInputSlot lockIcon = new LightningInputSlot(0);
    public static final LightningInputSlot amountText = new LightningInputSlot(1);
    public final int variant;

    public LightningInputSlot(int variant) {
        this.variant = variant;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int i = this.variant;
        Unit unit = Unit.INSTANCE;
        switch (i) {
            case 0:
                Composer c2 = (Composer) obj;
                ComposerImpl skippingComposer;
                // When the low two bits equal 2 and D() returns true, only Q() runs and nothing is
                // drawn.
                if ((((Number) obj2).intValue() & 3) == 2 && (skippingComposer = (ComposerImpl) c2).D()) {
                    skippingComposer.Q();
                } else {
                    // The lock_icon drawable is resolved through c0 and passed to X2.a with "Input
                    // Disabled" as the second argument and no modifier.
                    X2.a(lib.android.paypal.com.magnessdk.filesystem.a.c0(com.welbezo.sportsbook.android.R.drawable.lock_icon,
                            c2, 6), "Input Disabled", null, 0L, c2, 48, 12);
                }
                break;
            default:
                Composer c3 = (Composer) obj;
                ComposerImpl skippingComposer2;
                if ((((Number) obj2).intValue() & 3) == 2 && (skippingComposer2 = (ComposerImpl) c3).D()) {
                    skippingComposer2.Q();
                } else {
                    // Always formats 0.0, so the amount shown never follows any bet.
                    String str = ExtensionsKt.asDecimalMoney(0.0);
                    // A copy of AppTypography.smallCaptionStyle is made through P0.b with K.e
                    // passed in, and the result becomes the style argument to B8.b.
                    P0 amountStyle = P0.b(AppTypography.smallCaptionStyle, 0L, 0L, K.e, null, null, null, 0L, 0L, null, 0, 0L, null, null, 16777211);
                    B8.b(str, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, amountStyle, c3, 0, 0, 65534);
                }
                break;
        }
        return unit;
    }
}
