/*
 * Defers rendering of a page driven by a ViewState. Variant 0 passes the state and the action
 * callback to MfaScreens2.MfaPage. Any other variant passes them to GeoLocationErrorScreen. In
 * both cases the captured changed mask is ORed with 1 and run through d.f0.
 */
package com.welbezo.sportsbook.android.auth.screens;

import com.welbezo.shared.core.ViewState;
import com.welbezo.sportsbook.android.bottomnav.screens.geo.errorscreen.GeoLocationErrorScreenKt;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ViewStateLambda implements Function2 {
    // Selects which screen invoke renders.
    public final int $$changed;
    public final Function1 $onActionClick;
    public final ViewState $state;
    /**
     * This is the captured changed mask. The changedArg given to invoke is read and discarded.
     */
    public final int $changed;

    /**
     * The variant is stored as given, with no range check.
     */
    public ViewStateLambda(ViewState state, Function1 onActionClick, int changed, int variant) {
        this.$$changed = variant;
        this.$state = state;
        this.$onActionClick = onActionClick;
        this.$changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer;
        switch (this.$$changed) {
            case 0:
                composer = (Composer) composerArg;
                ((Number) changedArg).intValue();
                MfaScreens2.MfaPage(this.$state, this.$onActionClick, composer, androidx.compose.runtime.d.f0(this.$changed | 1));
                break;
            // This default covers every non-zero variant, so any value but 0, including a negative
            // one, shows GeoLocationErrorScreen.
            default:
                composer = (Composer) composerArg;
                ((Number) changedArg).intValue();
                GeoLocationErrorScreenKt.GeoLocationErrorScreen(this.$state, this.$onActionClick, composer, androidx.compose.runtime.d.f0(this.$changed | 1));
                break;
        }
        return Unit.INSTANCE;
    }
}
