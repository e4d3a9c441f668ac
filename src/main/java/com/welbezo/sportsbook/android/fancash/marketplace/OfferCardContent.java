/*
 * Captures the full argument set of an offer card together with two int masks, and replays them
 * into a.l each time it is invoked with a Composer. This lets the card be drawn again later from
 * the same inputs. Only the changed mask is altered on replay.
 */
package com.welbezo.sportsbook.android.fancash.marketplace;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.z;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class OfferCardContent implements Function2 {
    public final String title;
    public final z titleColor;
    public final String subtitle;
    public final coil.compose.p image;
    /**
     * Forwarded as changed | 1 through d.f0, so 6 becomes 7.
     */
    public final int changed;
    /**
     * Forwarded through d.f0 without the extra bit.
     */
    public final int defaults;
    public final androidx.compose.ui.s modifier;
    public final String label;
    /**
     * Kept as a raw long and reaches a.l unchanged.
     */
    public final long backgroundColor;
    public final Function0 onClick;
    public final String buttonText;
    public final z buttonColor;
    public final String footnote;
    public final Function0 onFootnoteClick;

    /**
     * The parameter order here is the order in which invoke passes values to a.l, not the order of
     * the field declarations. Keep the two in step when adding an argument.
     */
    public OfferCardContent(androidx.compose.ui.s modifier, String str, z color, coil.compose.p image, String str2, long j, String str3, Function0 function0, String str4, z color2, String str5, Function0 function02, int i, int i2) {
        this.modifier = modifier;
        this.title = str;
        this.titleColor = color;
        this.image = image;
        this.subtitle = str2;
        this.backgroundColor = j;
        this.label = str3;
        this.onClick = function0;
        this.buttonText = str4;
        this.buttonColor = color2;
        this.footnote = str5;
        this.onFootnoteClick = function02;
        this.changed = i;
        this.defaults = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).intValue();
        // The Integer argument is unboxed only and does not reach a.l.
        androidx.versionedparcelable.a.l(this.modifier, this.title, this.titleColor, this.image, this.subtitle, this.backgroundColor, this.label, this.onClick, this.buttonText, this.buttonColor, this.footnote, this.onFootnoteClick, (Composer) obj, androidx.compose.runtime.d.f0(this.changed | 1), androidx.compose.runtime.d.f0(this.defaults));
        return Unit.INSTANCE;
    }
}
