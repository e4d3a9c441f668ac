/*
 * Captures the sixteen inputs of one KycFormComposablesKt.KycSection call plus three int flags,
 * and on invoke passes them back to KycSection with the composer it receives, so the section can
 * be drawn again with the same inputs. The values pass through unchanged; only the flags are
 * adjusted. The first is ORed with 1 and sent through f0, the second is sent through f0, and the
 * third is sent as stored. The second invoke argument is never read.
 */
package com.welbezo.sportsbook.android.kyc.ui.review;

import com.welbezo.shared.kyc.model.KYCSectionLayoutDirection;
import com.welbezo.shared.kyc.model.KYCTitleViewData;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class KycSectionLambda implements Function2 {
    public final androidx.compose.ui.s $modifier;
    public final List $sections;
    public final KYCTitleViewData $titleData;
    public final androidx.compose.ui.unit.e $density;
    public final float $spacing;
    public final androidx.compose.ui.focus.j $focusManager;
    public final androidx.compose.ui.text.input.o $inputOptions;
    public final Function2 $titleContent;
    public final Function1 $onSectionChange;
    public final boolean $enabled;
    public final Function2 $bodyContent;
    public final List $items;
    public final Function1 $onItemSelected;
    public final Function1 $onValueChange;
    public final Function0 $onDone;
    public final KYCSectionLayoutDirection $layoutDirection;
    public final int $$changed;
    public final int $$changed1;
    public final int $$changed2;

    /**
     * Parameter order must match the argument order in invoke. sections and items are both List,
     * titleContent and bodyContent are both Function2, and onSectionChange, onItemSelected and
     * onValueChange are all Function1. A swap among them compiles but wires the wrong data or
     * callback.
     */
    public KycSectionLambda(androidx.compose.ui.s modifier, List sections, KYCTitleViewData titleData,
            androidx.compose.ui.unit.e density, float spacing, androidx.compose.ui.focus.j focusManager,
            androidx.compose.ui.text.input.o inputOptions, Function2 titleContent, Function1 onSectionChange,
            boolean enabled, Function2 bodyContent, List items, Function1 onItemSelected, Function1 onValueChange,
            Function0 onDone, KYCSectionLayoutDirection layoutDirection, int changed, int changed1, int changed2) {
        this.$modifier = modifier;
        this.$sections = sections;
        this.$titleData = titleData;
        this.$density = density;
        this.$spacing = spacing;
        this.$focusManager = focusManager;
        this.$inputOptions = inputOptions;
        this.$titleContent = titleContent;
        this.$onSectionChange = onSectionChange;
        this.$enabled = enabled;
        this.$bodyContent = bodyContent;
        this.$items = items;
        this.$onItemSelected = onItemSelected;
        this.$onValueChange = onValueChange;
        this.$onDone = onDone;
        this.$layoutDirection = layoutDirection;
        this.$$changed = changed;
        this.$$changed1 = changed1;
        this.$$changed2 = changed2;
    }

    @Override
    public final Object invoke(Object o1, Object o2) {
        androidx.compose.runtime.o composer = (androidx.compose.runtime.o) o1;
        // A stored first flag of 8 becomes 8 | 1 = 9 before f0.
        int n = androidx.compose.runtime.d.f0(this.$$changed | 1);
        int n2 = androidx.compose.runtime.d.f0(this.$$changed1);
        KYCSectionLayoutDirection kYCSectionLayoutDirection = this.$layoutDirection;
        // Unlike the first two, this flag skips f0 and reaches KycSection exactly as stored.
        int n3 = this.$$changed2;
        // layoutDirection is the last value argument, placed just before the composer.
        KycFormComposablesKt.KycSection(this.$modifier, this.$sections, this.$titleData, this.$density, this.$spacing,
                this.$focusManager, this.$inputOptions, this.$titleContent, this.$onSectionChange, this.$enabled,
                this.$bodyContent, this.$items, this.$onItemSelected, this.$onValueChange, this.$onDone,
                kYCSectionLayoutDirection, composer, n, n2, n3);
        return Unit.a;
    }
}
