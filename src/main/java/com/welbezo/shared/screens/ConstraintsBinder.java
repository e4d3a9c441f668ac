/*
 * Pairs one constraint-layout reference with a variant so the two can be passed around as a
 * one-argument function. On each call, invoke hands the stored reference and the incoming argument
 * to one of four screen constraint builders.
 */
package com.welbezo.shared.screens;

import kotlin.jvm.functions.Function1;

public final class ConstraintsBinder implements Function1 {
    public final int variant;
    public final androidx.constraintlayout.compose.f reference;

    public ConstraintsBinder(androidx.constraintlayout.compose.f reference, int variant) {
        this.variant = variant;
        this.reference = reference;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Variants 0 and 1 go to the league screen builders and 2 goes to the player page
        // zero-height builder. Any other value reaches fixedHeightConstraints.
        switch (this.variant) {
            case 0:
                return LeagueScreen_androidKt.primaryConstraints(this.reference, (androidx.constraintlayout.compose.u) obj);
            case 1:
                return LeagueScreen_androidKt.secondaryConstraints(this.reference, (androidx.constraintlayout.compose.u) obj);
            case 2:
                return PlayerPageScreen_androidKt.zeroHeightConstraints(this.reference, (androidx.constraintlayout.compose.u) obj);
            default:
                return PlayerPageScreen_androidKt.fixedHeightConstraints(this.reference, (androidx.constraintlayout.compose.u) obj);
        }
    }
}
