/*
 * Measure policy for constraint-based layouts that shares one measuring step across five kinds.
 * Each call reads the direction state, then has the measurer's g compute a packed size from the
 * incoming constraints, layout direction, constraint set and children. It then reads the size
 * state and reports a layout of that width and height through X.o0. The kinds differ only in the
 * placement block given to o0, and each block is built from the measurer and the child list.
 */
package com.welbezo.sportsbook.android.casino.f2p.wheelspin.ui;

import java.util.List;

public final class WheelSpinLayoutMeasurePolicy implements androidx.compose.ui.layout.V {
    public final androidx.compose.runtime.q0 directionState;
    public final androidx.constraintlayout.compose.B constraintMeasurer;
    public final androidx.constraintlayout.compose.s constraints;
    public final androidx.compose.runtime.q0 sizeState;
    /**
     * Selects which placement block b returns; kinds 0 to 3 each have their own branch.
     */
    public final int kind;

    public WheelSpinLayoutMeasurePolicy(androidx.compose.runtime.q0 directionState, androidx.constraintlayout.compose.B constraintMeasurer, androidx.constraintlayout.compose.s constraints, androidx.compose.runtime.q0 sizeState, int kind) {
        this.kind = kind;
        this.directionState = directionState;
        this.constraintMeasurer = constraintMeasurer;
        this.constraints = constraints;
        this.sizeState = sizeState;
    }

    // The measured size is packed: width in the high 32 bits, height in the low 32 bits.
    @Override // androidx.compose.ui.layout.V
    public final androidx.compose.ui.layout.W b(androidx.compose.ui.layout.X x, List list, long measureConstraints) {
        switch (this.kind) {
            case 0:
                // The value is discarded, so the read is the only effect, and every branch makes
                // it before measuring.
                this.directionState.getValue();
                long packedSize = this.constraintMeasurer.g(measureConstraints, x.getLayoutDirection(), this.constraints, list);
                this.sizeState.getValue();
                // For example, a packed size of 0x0000012C000000C8 gives a width of 300 from the
                // high half and a height of 200 from the masked low half.
                return androidx.compose.ui.layout.X.o0(x, (int) (packedSize >> 32), (int) (packedSize & 4294967295L), new ConstraintMeasureBlock(this.constraintMeasurer, list));
            case 1:
                this.directionState.getValue();
                long packedSize2 = this.constraintMeasurer.g(measureConstraints, x.getLayoutDirection(), this.constraints, list);
                this.sizeState.getValue();
                return androidx.compose.ui.layout.X.o0(x, (int) (packedSize2 >> 32), (int) (packedSize2 & 4294967295L), new MeasureLambda(this.constraintMeasurer, list));
            case 2:
                this.directionState.getValue();
                long packedSize3 = this.constraintMeasurer.g(measureConstraints, x.getLayoutDirection(), this.constraints, list);
                this.sizeState.getValue();
                return androidx.compose.ui.layout.X.o0(x, (int) (packedSize3 >> 32), (int) (packedSize3 & 4294967295L), new com.welbezo.sportsbook.android.kyc.ui.legacy.MeasureLambda(this.constraintMeasurer, list));
            case 3:
                this.directionState.getValue();
                long packedSize4 = this.constraintMeasurer.g(measureConstraints, x.getLayoutDirection(), this.constraints, list);
                this.sizeState.getValue();
                return androidx.compose.ui.layout.X.o0(x, (int) (packedSize4 >> 32), (int) (packedSize4 & 4294967295L), new com.welbezo.sportsbook.android.wallet.ui.components.ConstrainedMeasureLambda(this.constraintMeasurer, list));
            // Any kind other than 0 to 3 takes this branch, so an unknown kind still measures and
            // uses ConstrainedPlacementLambda.
            default:
                this.directionState.getValue();
                long packedSize5 = this.constraintMeasurer.g(measureConstraints, x.getLayoutDirection(), this.constraints, list);
                this.sizeState.getValue();
                return androidx.compose.ui.layout.X.o0(x, (int) (packedSize5 >> 32), (int) (packedSize5 & 4294967295L), new com.welbezo.sportsbook.android.wallet.ui.components.ConstrainedPlacementLambda(this.constraintMeasurer, list));
        }
    }
}
