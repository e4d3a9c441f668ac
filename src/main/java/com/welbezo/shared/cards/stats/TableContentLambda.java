/*
 * Replays one of three calls as a Function2, pairing the stored weight and content with the o
 * argument supplied at invoke time. Variant 0 forwards the invocation integer unchanged. Variants
 * 1 and 2 instead set the lowest bit of a stored int before d.f0. Which stored int gets that
 * treatment, and the argument order, differ per branch.
 */
package com.welbezo.shared.cards.stats;

import androidx.compose.runtime.d;
import androidx.compose.runtime.internal.i;
import androidx.compose.runtime.o;
import androidx.compose.ui.s;

import com.welbezo.sportsbook.android.casino.ui.modal.ModalComposablesKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TableContentLambda implements Function2 {
    public final int variant;
    public final Object content;
    public final int index;
    public final int updateChangedFlags;
    public final float weight;

    public TableContentLambda(float weight, Object content, int index, int updateChangedFlags, int variant) {
        this.variant = variant;
        this.weight = weight;
        this.content = content;
        this.index = index;
        this.updateChangedFlags = updateChangedFlags;
    }

    /**
     * Fixes variant 1, with index first and content typed as s, matching the casts made in case 1.
     */
    public TableContentLambda(int index, float weight, s content, int updateChangedFlags) {
        this.variant = 1;
        this.index = index;
        this.weight = weight;
        this.content = content;
        this.updateChangedFlags = updateChangedFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        switch (this.variant) {
            case 0:
                o composer = (o) composerArg;
                int intValue = ((Integer) flagsArg).intValue();
                return TableCardComponentKt.tableEndShadowContent(this.weight, (s) this.content, this.index, this.updateChangedFlags, composer, intValue);
            case 1:
                o composer2 = (o) composerArg;
                ((Integer) flagsArg).intValue();
                int f0 = d.f0(this.updateChangedFlags | 1);
                int i = this.index;
                // The composer argument comes before index here, unlike case 0, where index
                // precedes the composer.
                ModalComposablesKt.ProgressCounter(this.weight, (s) this.content, composer2, i, f0);
                return Unit.INSTANCE;
            default:
                o composer3 = (o) composerArg;
                ((Integer) flagsArg).intValue();
                // This branch swaps the roles of the two ints: index gets its lowest bit set
                // before d.f0, so 2 becomes 3, and updateChangedFlags is passed unchanged as the
                // final argument.
                int f02 = d.f0(this.index | 1);
                com.launchdarkly.sdk.android.integrations.a.d(this.weight, (i) this.content, composer3, f02, this.updateChangedFlags);
                return Unit.INSTANCE;
        }
    }
}
