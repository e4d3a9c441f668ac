/*
 * Holds a size together with the changed and defaults ints so that a Composer can restart a
 * loading indicator; invoke picks renderStandard for kind 0, renderCompact for kind 1 and
 * renderLarge for any other kind.
 */
package com.welbezo.shared.ui.components.miscellaneous;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class LoadingIndicatorContent implements Function2 {
    // Selects which loading indicator invoke() restarts.
    public final int kind;
    public final float size;
    public final int changed;
    public final int defaults;

    public LoadingIndicatorContent(float size, int changed, int defaults, int kind) {
        this.kind = kind;
        this.size = size;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0:
                return LoadingIndicatorsKt.renderStandard(this.size, this.changed, this.defaults, (Composer) composerArg, ((Integer) changedArg).intValue());
            case 1:
                return LoadingIndicatorsKt.renderCompact(this.size, this.changed, this.defaults, (Composer) composerArg, ((Integer) changedArg).intValue());
            default:
                return LoadingIndicatorsKt.renderLarge(this.size, this.changed, this.defaults, (Composer) composerArg, ((Integer) changedArg).intValue());
        }
    }
}
