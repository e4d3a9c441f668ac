package com.welbezo.sportsbook.android.bottomnav;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Each call builds a new action bound to sheetState and hands it to G.D with scope. Variant 0 uses
 * CollapseInScopeAction; any other value uses ExpandInScopeAction.
 */
public final class CoroutineLaunchAction implements Function0 {
    public final int variant;
    public final kotlinx.coroutines.internal.c scope;
    public final androidx.compose.material.E0 sheetState;

    public CoroutineLaunchAction(kotlinx.coroutines.internal.c scope, androidx.compose.material.E0 sheetState, int variant) {
        this.variant = variant;
        this.scope = scope;
        this.sheetState = sheetState;
    }

    @Override
    public final Object invoke() {
        switch (variant) {
            case 0:
                {
                    CollapseInScopeAction collapseInScopeAction = new CollapseInScopeAction(null, sheetState);
                    kotlinx.coroutines.G.D(this.scope, null, null, collapseInScopeAction, 3);
                    return Unit.INSTANCE;
                }
            default:
                {
                    ExpandInScopeAction expandInScopeAction = new ExpandInScopeAction(null, sheetState);
                    kotlinx.coroutines.G.D(this.scope, null, null, expandInScopeAction, 3);
                    return Unit.INSTANCE;
                }
        }
    }
}
