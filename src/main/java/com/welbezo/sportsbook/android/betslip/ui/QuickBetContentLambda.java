/*
 * Stores the arguments of a QuickBetComposablesKt.QuickBetSheet call so it can be invoked again
 * with a composer. invoke passes the eleven captured values in constructor order, then the
 * composer and two flag words. The first word comes from changed with bit 0 forced on, and the
 * second from changed1 as stored. Unlike the betslip row and offers holders, no defaults word is
 * kept or passed.
 */
package com.welbezo.sportsbook.android.betslip.ui;

import com.welbezo.shared.betslip.QuickBetViewData;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class QuickBetContentLambda implements Function2 {
    public final QuickBetViewData viewData;
    public final Function0 onClose;
    public final Function1 onStakeChange;
    public final Function1 onPresetSelect;
    public final Function0 onSubmit;
    public final Function0 onDismiss;
    /**
     * The only two-argument callback handed to the sheet.
     */
    public final Function2 onSelectionUpdate;
    public final Function1 onToggle;
    public final Function1 onNavigate;
    public final Function1 onAction;
    public final Function1 onFanCashChange;
    /**
     * The first flag word. invoke sets its bit 0 before f0, so a stored 2 becomes 3.
     */
    public final int changed;
    /**
     * The second flag word. It goes through f0 without any bit added.
     */
    public final int changed1;

    public QuickBetContentLambda(QuickBetViewData viewData, Function0 onClose, Function1 onStakeChange,
            Function1 onPresetSelect, Function0 onSubmit, Function0 onDismiss, Function2 onSelectionUpdate,
            Function1 onToggle, Function1 onNavigate, Function1 onAction, Function1 onFanCashChange, int changed,
            int changed1) {
        this.viewData = viewData;
        this.onClose = onClose;
        this.onStakeChange = onStakeChange;
        this.onPresetSelect = onPresetSelect;
        this.onSubmit = onSubmit;
        this.onDismiss = onDismiss;
        this.onSelectionUpdate = onSelectionUpdate;
        this.onToggle = onToggle;
        this.onNavigate = onNavigate;
        this.onAction = onAction;
        this.onFanCashChange = onFanCashChange;
        this.changed = changed;
        this.changed1 = changed1;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.o composer = (androidx.compose.runtime.o) composerArg;
        ((Integer) changedArg).getClass();
        // Recomputed on every invoke from the unchanged field.
        int updatedChanged = androidx.compose.runtime.d.f0(changed | 1);
        int updatedChanged1 = androidx.compose.runtime.d.f0(changed1);
        Function1 onAction = this.onAction;
        Function1 onFanCashChange = this.onFanCashChange;
        // The sheet takes its arguments by position, so this order must follow the constructor's
        // order.
        QuickBetComposablesKt.QuickBetSheet(viewData, onClose, this.onStakeChange, onPresetSelect, onSubmit,
                onDismiss, onSelectionUpdate, onToggle, onNavigate, onAction, onFanCashChange, composer,
                updatedChanged, updatedChanged1);
        return Unit.INSTANCE;
    }
}
