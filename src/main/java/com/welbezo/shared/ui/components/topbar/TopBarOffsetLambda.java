/*
 * Adapts three single-argument callbacks behind one Function1, chosen by the kind fixed at
 * construction. target holds the captured object each branch needs and is cast to the expected
 * type on every call.
 */
package com.welbezo.shared.ui.components.topbar;

import androidx.compose.ui.semantics.O;
import androidx.constraintlayout.compose.f0;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class TopBarOffsetLambda implements Function1 {
    public final int kind;
    public final Object target;

    public TopBarOffsetLambda(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object value) {
        switch (this.kind) {
            case 0:
                // Kind 0 requires target to be an OffsetCollapsableState and the argument an
                // androidx.compose.animation.core.e; wrong types throw ClassCastException.
                return OffsetCollapsableState.onOffsetAnimationUpdate((OffsetCollapsableState) this.target, (androidx.compose.animation.core.e) value);
            case 1:
                Function2 function2 = (Function2) this.target;
                f0 constrainSet = (f0) value;
                return CollapsableBox_androidKt.defineUpButtonMotionScene(function2, constrainSet);
            // Kind 2 and any other unmatched value treat target as the description String.
            default:
                String str = (String) this.target;
                O semantics = (O) value;
                return TopBarStartContentScopeKt.applyContentDescription(str, semantics);
        }
    }
}
