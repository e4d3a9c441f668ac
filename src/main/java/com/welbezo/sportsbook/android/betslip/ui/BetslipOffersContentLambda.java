/*
 * Captures every argument of a BetslipContent.BetslipSelectionContent call so the call can be
 * replayed with a composer. invoke passes the twenty stored values in constructor order. After
 * them come the composer, a flag word from changed with bit 0 forced on, a flag word from changed1
 * as stored, and defaults unchanged. All fields are final, so repeated invokes pass identical
 * values apart from the composer.
 */
package com.welbezo.sportsbook.android.betslip.ui;

import com.welbezo.shared.betslip.BetAdditionalAction;
import com.welbezo.shared.betslip.BetslipOffersViewData;
import com.welbezo.shared.betslip.FanCashConvertBanner;
import com.welbezo.shared.commonui.components.StakeContainer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class BetslipOffersContentLambda implements Function2 {
    public final androidx.compose.ui.s modifier;
    public final String title;
    public final StakeContainer stakeContainer;
    public final FanCashConvertBanner fanCashBanner;
    /**
     * Passed fifth, ahead of secondaryAction. Swapping the two in the constructor would swap them
     * in the callee.
     */
    public final BetAdditionalAction primaryAction;
    public final BetAdditionalAction secondaryAction;
    public final Function0 onDismiss;
    public final Function1 onStakeChange;
    /**
     * Passed on together with index. The callee receives both, and this class does not read them.
     */
    public final androidx.compose.foundation.lazy.N listState;
    public final int index;
    public final boolean enabled;
    /**
     * Declared with type kotlin.jvm.functions.l and passed through without any cast.
     */
    public final kotlin.jvm.functions.l onStakeInput;
    public final Function1 onActionClick;
    /**
     * The only two-argument callback passed here.
     */
    public final Function2 onRemoveOffer;
    public final Function0 onOpenFanCash;
    public final Function0 onClose;
    public final BetslipOffersViewData offersViewData;
    public final Function1 onNavigate;
    public final Function1 onAdditionalAction;
    public final Function1 onOfferToggle;
    /**
     * The first flag word. It gets bit 0 set in invoke.
     */
    public final int changed;
    /**
     * The second flag word. It goes through f0 without any bit added.
     */
    public final int changed1;
    /**
     * Forwarded as stored, without going through f0.
     */
    public final int defaults;

    public BetslipOffersContentLambda(androidx.compose.ui.s modifier, String title, StakeContainer stakeContainer,
            FanCashConvertBanner fanCashBanner, BetAdditionalAction primaryAction,
            BetAdditionalAction secondaryAction, Function0 onDismiss, Function1 onStakeChange,
            androidx.compose.foundation.lazy.N listState, int index, boolean enabled,
            kotlin.jvm.functions.l onStakeInput, Function1 onActionClick, Function2 onRemoveOffer,
            Function0 onOpenFanCash, Function0 onClose, BetslipOffersViewData offersViewData, Function1 onNavigate,
            Function1 onAdditionalAction, Function1 onOfferToggle, int changed, int changed1, int defaults) {
        this.modifier = modifier;
        this.title = title;
        this.stakeContainer = stakeContainer;
        this.fanCashBanner = fanCashBanner;
        this.primaryAction = primaryAction;
        this.secondaryAction = secondaryAction;
        this.onDismiss = onDismiss;
        this.onStakeChange = onStakeChange;
        this.listState = listState;
        this.index = index;
        this.enabled = enabled;
        this.onStakeInput = onStakeInput;
        this.onActionClick = onActionClick;
        this.onRemoveOffer = onRemoveOffer;
        this.onOpenFanCash = onOpenFanCash;
        this.onClose = onClose;
        this.offersViewData = offersViewData;
        this.onNavigate = onNavigate;
        this.onAdditionalAction = onAdditionalAction;
        this.onOfferToggle = onOfferToggle;
        this.changed = changed;
        this.changed1 = changed1;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.o composer = (androidx.compose.runtime.o) composerArg;
        ((Integer) changedArg).getClass();
        // For example, a stored 6 becomes 7 before f0. Only this word is OR-ed with 1.
        int updatedChanged = androidx.compose.runtime.d.f0(changed | 1);
        int updatedChanged1 = androidx.compose.runtime.d.f0(changed1);
        Function1 onOfferToggle = this.onOfferToggle;
        int defaults = this.defaults;
        // The callee takes its arguments by position, so this list must follow the constructor's
        // field order exactly.
        BetslipContent.BetslipSelectionContent(modifier, title, this.stakeContainer, fanCashBanner, primaryAction,
                secondaryAction, onDismiss, onStakeChange, listState, index, enabled, onStakeInput, onActionClick,
                onRemoveOffer, onOpenFanCash, onClose, offersViewData, onNavigate, onAdditionalAction, onOfferToggle,
                composer, updatedChanged, updatedChanged1, defaults);
        return Unit.INSTANCE;
    }
}
