/*
 * Pairs a text item, a modifier and two int flags with a selector, so one Function2 can draw any
 * of four text headers: a circled text item, an outright marquee header, a head-to-head title or
 * the geo error icon header. There are three constructors. Two fix the selector through their
 * parameter order, and one takes it as an argument.
 */
package com.welbezo.shared.ui.components.text;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.s;

import com.welbezo.shared.commonui.components.TextItemViewData;
import com.welbezo.shared.ui.marquee.MarqueeOutrightBasedComponentKt;
import com.welbezo.shared.ui.marquee.MarqueeTotalScoreBasedComponentKt;
import com.welbezo.sportsbook.android.bottomnav.screens.geo.errorscreen.GeoLocationErrorScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TextItemLambda implements Function2 {
    // Chooses which wrapped call invoke() makes.
    public final int selector;
    public final int defaults;
    public final TextItemViewData textItem;
    public final s modifier;
    public final int changed;

    /**
     * Putting the int defaults first sets selector 3, which sends invoke to ErrorIconHeader.
     */
    public TextItemLambda(int defaults, TextItemViewData textItem, s modifier, int changed) {
        this.selector = 3;
        this.defaults = defaults;
        this.textItem = textItem;
        this.modifier = modifier;
        this.changed = changed;
    }

    /**
     * Putting the modifier first sets selector 0, the circled text component.
     */
    public TextItemLambda(s modifier, TextItemViewData textItem, int defaults, int changed) {
        this.selector = 0;
        this.modifier = modifier;
        this.textItem = textItem;
        this.defaults = defaults;
        this.changed = changed;
    }

    /**
     * Takes the selector explicitly. 1 and 2 reach the two marquee functions, and any value other
     * than 0, 1 or 2 falls through to the error header.
     */
    public TextItemLambda(TextItemViewData textItem, s modifier, int defaults, int changed, int selector) {
        this.selector = selector;
        this.textItem = textItem;
        this.modifier = modifier;
        this.defaults = defaults;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int selector = this.selector;
        int defaults = this.defaults;
        TextItemViewData textItem = this.textItem;
        s modifier = this.modifier;
        switch (selector) {
            case 0:
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                return CircledTextComponentKt.invokeCircledTextComponentItem(modifier, textItem, defaults, this.changed, composer, intValue);
            case 1:
                Composer composer2 = (Composer) obj;
                int intValue2 = ((Integer) obj2).intValue();
                return MarqueeOutrightBasedComponentKt.recomposeHeaderTitle(modifier, textItem, defaults, this.changed, composer2, intValue2);
            case 2:
                Composer composer3 = (Composer) obj;
                int intValue3 = ((Integer) obj2).intValue();
                return MarqueeTotalScoreBasedComponentKt.invokeHeadToHeadComponentTitle(modifier, textItem, defaults, this.changed, composer3, intValue3);
            // Unlike the other branches, this calls ErrorIconHeader directly. It places the
            // composer before defaults, sets the lowest bit of changed before passing it through
            // d.f0 (for example, 4 becomes 5), and returns Unit itself.
            default:
                Composer composer4 = (Composer) obj;
                ((Integer) obj2).intValue();
                GeoLocationErrorScreenKt.ErrorIconHeader(modifier, textItem, composer4, defaults, androidx.compose.runtime.d.f0(this.changed | 1));
                return Unit.INSTANCE;
        }
    }
}
