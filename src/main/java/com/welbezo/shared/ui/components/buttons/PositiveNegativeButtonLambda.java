/*
 * Replays one of three composable calls from a shared set of captured fields. The first
 * constructor (lambdaId 0) targets the positive/negative button, the second (1) a swipe-to-delete
 * entry and the third (2) the casino top bar. Each constructor stores its own types in the Object
 * fields, and invoke casts them back per branch. Ids 0 and 1 return their target's result and
 * forward the Integer passed to invoke. Id 2 ignores that Integer, passes a value derived from
 * changedFlags and returns Unit.INSTANCE.
 */
package com.welbezo.shared.ui.components.buttons;

import androidx.compose.foundation.layout.Z0;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.d;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.i0;

import com.welbezo.shared.commonui.components.PositiveNegativeButtonViewData;
import com.welbezo.shared.toolbar.ToolbarViewData;
import com.welbezo.shared.ui.components.swipetodelete.CommonSwipeToDeleteKt;
import com.welbezo.sportsbook.android.casino.ui.components.CasinoTopBarKt;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class PositiveNegativeButtonLambda implements Function2 {
    // Selects which composable this lambda re-invokes.
    public final int lambdaId;
    public final Modifier modifier;
    /**
     * This field, along with layoutModifier, primaryStringId and secondaryViewData, holds
     * per-branch values the names don't describe. Id 0 stores PositiveNegativeButtonViewData, Z0,
     * NegativeButtonBorder and Function3. Id 1 stores a Pair, Function2, i0 and String. Id 2
     * stores three Function0 values and a ToolbarViewData.
     */
    public final Object primaryViewData;
    public final Function0 onClick;
    public final boolean enabled;
    public final boolean loading;
    public final Object layoutModifier;
    public final Object primaryStringId;
    public final Object secondaryViewData;
    public final int changedFlags;
    public final int extraFlags;

    public PositiveNegativeButtonLambda(
            Modifier modifier,
            PositiveNegativeButtonViewData primaryViewData,
            Function0 onClick,
            boolean enabled,
            boolean loading,
            Z0 layoutModifier,
            NegativeButtonBorder primaryStringId, Function3 secondaryViewData, int changedFlags, int extraFlags
    ) {
        this.lambdaId = 0;
        this.modifier = modifier;
        this.primaryViewData = primaryViewData;
        this.onClick = onClick;
        this.enabled = enabled;
        this.loading = loading;
        this.layoutModifier = layoutModifier;
        this.primaryStringId = primaryStringId;
        this.secondaryViewData = secondaryViewData;
        this.changedFlags = changedFlags;
        this.extraFlags = extraFlags;
    }

    /**
     * enabled comes right after the modifier and loading after onClick, which is the order the
     * swipe-to-delete call expects.
     */
    public PositiveNegativeButtonLambda(
            Modifier modifier, boolean enabled, Pair primaryViewData, Function2 layoutModifier, i0 primaryStringId,
            Function0 onClick, boolean loading, String secondaryViewData, int changedFlags, int extraFlags
    ) {
        this.lambdaId = 1;
        this.modifier = modifier;
        this.enabled = enabled;
        this.primaryViewData = primaryViewData;
        this.layoutModifier = layoutModifier;
        this.primaryStringId = primaryStringId;
        this.onClick = onClick;
        this.loading = loading;
        this.secondaryViewData = secondaryViewData;
        this.changedFlags = changedFlags;
        this.extraFlags = extraFlags;
    }

    /**
     * The three Function0 parameters after loading are forwarded to the top bar in the same order.
     * Because they share a type, mixing them up still compiles.
     */
    public PositiveNegativeButtonLambda(
            Modifier modifier, Function0 onClick, boolean enabled, boolean loading, Function0 primaryViewData,
            Function0 layoutModifier, Function0 primaryStringId, ToolbarViewData secondaryViewData, int changedFlags, int extraFlags
    ) {
        this.lambdaId = 2;
        this.modifier = modifier;
        this.onClick = onClick;
        this.enabled = enabled;
        this.loading = loading;
        this.primaryViewData = primaryViewData;
        this.layoutModifier = layoutModifier;
        this.primaryStringId = primaryStringId;
        this.secondaryViewData = secondaryViewData;
        this.changedFlags = changedFlags;
        this.extraFlags = extraFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (lambdaId) {
            case 0: {
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                return PositiveNegativeButtonKt.positiveNegativeButton(
                        this.modifier,
                        (PositiveNegativeButtonViewData) this.primaryViewData, this.onClick, this.enabled,
                        this.loading, (Z0) this.layoutModifier, (NegativeButtonBorder) this.primaryStringId,
                        (Function3) this.secondaryViewData, this.changedFlags, this.extraFlags, composer, changed);
            }
            case 1: {
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                // Returns the swipe-to-delete call's result directly, as case 0 does, rather than
                // Unit.INSTANCE.
                return CommonSwipeToDeleteKt.commonSwipeToDeleteEntry(this.modifier, this.enabled, (Pair) this.primaryViewData,
                        (Function2) this.layoutModifier, (i0) this.primaryStringId,
                        this.onClick, this.loading,
                        (String) this.secondaryViewData, this.changedFlags, this.extraFlags, composer, changed);
            }
            default: {
                Composer composer = (Composer) obj;
                // obj2 is not read in this branch. changedFlags with bit 0 set goes through d.f0,
                // so changedFlags 6 becomes d.f0(7).
                int changed = d.f0(this.changedFlags | 1);
                ToolbarViewData toolbarData = (ToolbarViewData) this.secondaryViewData;
                int extraFlags = this.extraFlags;
                // Unlike the other two targets, the top bar takes the Composer and changed value
                // before extraFlags, which is passed last.
                CasinoTopBarKt.CasinoTopBar(this.modifier, this.onClick, this.enabled, this.loading,
                        (Function0) this.primaryViewData, (Function0) this.layoutModifier, (Function0) this.primaryStringId,
                        toolbarData, composer, changed, extraFlags);
                return Unit.INSTANCE;
            }
        }
    }
}
