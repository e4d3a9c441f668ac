/*
 * Defers one of four rendering calls until a pair of arguments arrives through Kotlin's
 * two-argument Function2 interface. The variant picks the call: the first constructor fixes it at
 * 3, and the second takes it from the caller. On invoke, the first argument is cast to o and the
 * second is unboxed from Integer. Both are then passed on, together with the stored data, value,
 * modifier, changed and defaults.
 */
package com.welbezo.shared.cards.stats;

import androidx.compose.runtime.d;
import androidx.compose.runtime.internal.i;
import androidx.compose.runtime.o;
import androidx.compose.ui.s;

import com.welbezo.shared.cards.models.CardsViewData;
import com.welbezo.shared.cards.models.TableSeparator;
import com.welbezo.shared.eventpreview.model.ParticipantIndicator;
import com.welbezo.shared.ui.marquee.MarqueeParticipantIndicatorIconKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.slf4j.helpers.n;

public final class CardsViewLambda implements Function2 {
    /**
     * Selects the branch in invoke: 0 for the head-to-head card, 1 for the table separator, 2 for
     * the participant indicator icon, and any other value for the n.q call.
     */
    public final int variant;
    public final long value;
    public final Object data;
    public final s modifier;
    public final int changed;
    public final int defaults;

    /**
     * Fixes the variant at 3, which reaches the default branch, the only one that casts data to i.
     */
    public CardsViewLambda(s modifier, long value, i content, int changed, int defaults) {
        this.variant = 3;
        this.modifier = modifier;
        this.value = value;
        this.data = content;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * The caller must pair the variant with data of the type its branch casts to (HeadToHeadCard
     * for 0, TableSeparator for 1, ParticipantIndicator for 2). A mismatch throws
     * ClassCastException in invoke, not here.
     */
    public CardsViewLambda(Object data, long value, s modifier, int changed, int defaults, int variant) {
        this.variant = variant;
        this.data = data;
        this.value = value;
        this.modifier = modifier;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        switch (this.variant) {
            case 0:
                o composer = (o) composerArg;
                int intValue = ((Integer) flagsArg).intValue();
                return HeadToHeadCardComponentKt.recomposeHeadToHeadCardComponent((CardsViewData.HeadToHeadCard) this.data, this.value, this.modifier, this.changed, this.defaults, composer, intValue);
            case 1:
                o composer2 = (o) composerArg;
                Object invokeTableSeparatorComponent = TableSeparatorComponentKt.invokeTableSeparatorComponent((TableSeparator) this.data, this.value, this.modifier, this.changed, this.defaults, composer2, ((Integer) flagsArg).intValue());
                return invokeTableSeparatorComponent;
            case 2:
                o composer3 = (o) composerArg;
                Object renderIcon = MarqueeParticipantIndicatorIconKt.renderIcon((ParticipantIndicator) this.data, this.value, this.modifier, this.changed, this.defaults, composer3, ((Integer) flagsArg).intValue());
                return renderIcon;
            default:
                o composer4 = (o) composerArg;
                ((Integer) flagsArg).intValue();
                // The invocation integer is not forwarded here. Instead, changed gets its lowest
                // bit set before d.f0, so 6 becomes 7 and 7 stays 7. Unit.INSTANCE is returned in
                // place of a callee result.
                n.q(this.modifier, this.value, (i) this.data, composer4, d.f0(this.changed | 1), this.defaults);
                return Unit.INSTANCE;
        }
    }
}
