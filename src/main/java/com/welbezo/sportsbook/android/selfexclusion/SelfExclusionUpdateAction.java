/*
 * Replaces the SelfExclusionFormData held in state with a copy in which a single field is set to
 * value, so the earlier object is swapped out, not mutated. kind picks the field: 0 and 1 both set
 * the eighth field, and any other kind sets the first.
 */
package com.welbezo.sportsbook.android.selfexclusion;

import androidx.compose.runtime.q0;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SelfExclusionUpdateAction implements Function0 {
    public final String value;
    public final q0 state;
    /**
     * Values 0 and 1 behave the same; any other value takes the default branch.
     */
    public final int kind;

    public SelfExclusionUpdateAction(String value, q0 state, int kind) {
        this.kind = kind;
        this.value = value;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        SelfExclusionFormData previous;
        switch (kind) {
            case 0:
                previous = (SelfExclusionFormData) this.state.getValue();
                // Mask 127 (binary 01111111) marks the first seven fields as defaults, so they
                // keep previous's values and only the eighth becomes value; the nulls are
                // placeholders the mask ignores.
                this.state.setValue(SelfExclusionFormData.copy$default(previous, null, null, null, null, null, null, null, this.value, 127));
                return Unit.a;
            case 1:
                previous = (SelfExclusionFormData) this.state.getValue();
                this.state.setValue(SelfExclusionFormData.copy$default(previous, null, null, null, null, null, null, null, this.value, 127));
                return Unit.a;
            default:
                previous = (SelfExclusionFormData) this.state.getValue();
                // Mask 254 (binary 11111110) leaves only bit 0 clear, so only the first field
                // takes value and the other seven are copied from previous.
                this.state.setValue(SelfExclusionFormData.copy$default(previous, this.value, null, null, null, null, null, null, null, 254));
                return Unit.a;
        }
    }
}
