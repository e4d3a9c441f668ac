/*
 * Adapts three captured screen callbacks to Compose's two-argument function shape of composer and
 * change flags, so a composable can be called again with the same inputs. caseIndex picks which
 * composable runs; each branch passes the recomputed flags, the composer, the primary action, the
 * secondary action and onEvent, in that order, and returns Unit.
 */
package com.welbezo.sportsbook.android.auth.screens;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import com.welbezo.sportsbook.core.ui.toaster.ToasterComponents;
import org.altbeacon.beacon.service.i;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposeScreenLambda implements Function2 {
    public final int caseIndex;
    public final Function0 $onPrimaryAction;
    public final Function0 $onSecondaryAction;
    public final Function1 onEvent;
    /**
     * Change flags from the original call; they are ORed with 1 before being passed on, never
     * changed in place.
     */
    public final int $$changed;

    /**
     * General constructor in which the caller chooses caseIndex, passed last, after the change
     * flags.
     */
    public ComposeScreenLambda(Function0 function0, Function0 function02, Function1 function1, int i2, int i3) {
        this.caseIndex = i3;
        this.$onPrimaryAction = function0;
        this.$onSecondaryAction = function02;
        this.onEvent = function1;
        this.$$changed = i2;
    }

    /**
     * Shorter form that takes onEvent first and always builds a case 1 lambda.
     */
    public ComposeScreenLambda(Function1 function1, Function0 function0, Function0 function02, int i2) {
        this.caseIndex = 1;
        this.onEvent = function1;
        this.$onPrimaryAction = function0;
        this.$onSecondaryAction = function02;
        this.$$changed = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.caseIndex) {
            case 0:
                // The first argument must be a Composer and the second an Integer, or these casts
                // throw ClassCastException.
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // Setting the lowest bit of the stored flags and passing the result through
                // updateChangedFlags gives the flags for the repeated call; every branch computes
                // them the same way.
                int f0 = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                Function1 function1 = this.onEvent;
                ToasterComponents.ToasterContent(f0, composer, this.$onPrimaryAction, this.$onSecondaryAction, function1);
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                int f = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                Function1 function12 = this.onEvent;
                i.g(f, composer2, this.$onPrimaryAction, this.$onSecondaryAction, function12);
                return Unit.INSTANCE;
            case 2:
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).intValue();
                int f02 = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                Function0 function0 = this.$onPrimaryAction;
                androidx.camera.core.d.i(f02, composer3, function0, this.$onSecondaryAction, this.onEvent);
                return Unit.INSTANCE;
            // Any index other than 0, 1 or 2 lands here and uses the same argument order as the
            // other branches.
            default:
                Composer composer4 = (Composer) obj;
                ((Integer) obj2).intValue();
                okhttp3.internal.platform.d.t(RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1), composer4, this.$onPrimaryAction, this.$onSecondaryAction, this.onEvent);
                return Unit.INSTANCE;
        }
    }
}
