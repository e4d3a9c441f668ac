/*
 * Keeps the arguments of a BetslipContent.StraightItemRow call so the row can be replayed with a
 * composer. invoke passes the seventeen stored values in constructor order. After them come the
 * composer, a flag word from changed with bit 0 set and a flag word from changed1 as stored. All
 * fields are final, so only the composer differs between invokes.
 */
package com.welbezo.sportsbook.android.betslip.ui;

import com.welbezo.shared.betslip.StraightItemViewData;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class StraightItemContentLambda implements Function2 {
    public final androidx.compose.ui.s modifier;
    /**
     * The item whose row is drawn. It is passed second, right after the modifier.
     */
    public final StraightItemViewData item;
    /**
     * Passed on with index, and this class does not read either.
     */
    public final androidx.compose.foundation.lazy.N listState;
    public final int index;
    public final Function0 onSelect;
    public final Function0 onRemove;
    public final Function1 onStakeChange;
    public final boolean enabled;
    /**
     * Declared with type kotlin.jvm.functions.l and forwarded without any cast.
     */
    public final kotlin.jvm.functions.l onStakeInput;
    public final Function1 onActionClick;
    /**
     * The only two-argument callback passed to the row.
     */
    public final Function2 onRemoveOffer;
    public final Function1 onOddsChange;
    public final Function0 onOpenFanCash;
    public final Function0 onClose;
    public final Function1 onNavigate;
    public final Function1 onAdditionalAction;
    public final Function1 onOfferToggle;
    /**
     * The first flag word. Only this one is OR-ed with 1 before f0.
     */
    public final int changed;
    /**
     * The second flag word. It goes through f0 without any bit added.
     */
    public final int changed1;

    public StraightItemContentLambda(androidx.compose.ui.s modifier, StraightItemViewData item,
            androidx.compose.foundation.lazy.N listState, int index, Function0 onSelect, Function0 onRemove,
            Function1 onStakeChange, boolean enabled, kotlin.jvm.functions.l onStakeInput, Function1 onActionClick,
            Function2 onRemoveOffer, Function1 onOddsChange, Function0 onOpenFanCash, Function0 onClose,
            Function1 onNavigate, Function1 onAdditionalAction, Function1 onOfferToggle, int changed, int changed1) {
        this.modifier = modifier;
        this.item = item;
        this.listState = listState;
        this.index = index;
        this.onSelect = onSelect;
        this.onRemove = onRemove;
        this.onStakeChange = onStakeChange;
        this.enabled = enabled;
        this.onStakeInput = onStakeInput;
        this.onActionClick = onActionClick;
        this.onRemoveOffer = onRemoveOffer;
        this.onOddsChange = onOddsChange;
        this.onOpenFanCash = onOpenFanCash;
        this.onClose = onClose;
        this.onNavigate = onNavigate;
        this.onAdditionalAction = onAdditionalAction;
        this.onOfferToggle = onOfferToggle;
        this.changed = changed;
        this.changed1 = changed1;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.o composer = (androidx.compose.runtime.o) composerArg;
        ((Integer) changedArg).getClass();
        // For example, a stored 0 becomes 1 before f0, and the field keeps 0.
        int updatedChanged = androidx.compose.runtime.d.f0(changed | 1);
        int updatedChanged1 = androidx.compose.runtime.d.f0(changed1);
        StraightItemViewData item = this.item;
        Function1 onAdditionalAction = this.onAdditionalAction;
        Function1 onOfferToggle = this.onOfferToggle;
        // The row takes its arguments by position, so adding or moving a field requires the same
        // change here and in the constructor.
        BetslipContent.StraightItemRow(modifier, item, this.listState, index, onSelect, onRemove, onStakeChange,
                enabled, onStakeInput, onActionClick, onRemoveOffer, onOddsChange, onOpenFanCash, onClose,
                onNavigate, onAdditionalAction, onOfferToggle, composer, updatedChanged, updatedChanged1);
        return Unit.INSTANCE;
    }
}
