/*
 * Collects FanCashMarketplaceActions from a flow and passes the navigation path of each Navigate
 * action to the onNavigate callback, ignoring NoOp actions.
 */
package com.welbezo.sportsbook.android.whatIsFanCash.ui;

import com.welbezo.shared.fancashmarketplace.FanCashMarketplaceActions;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.flow.FlowCollector;

public final class FanCashActionCollector implements FlowCollector {
    public final Function1 onNavigate;

    public FanCashActionCollector(Function1 onNavigate) {
        this.onNavigate = onNavigate;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        FanCashMarketplaceActions fanCashMarketplaceActions = (FanCashMarketplaceActions) obj;
        if (fanCashMarketplaceActions instanceof FanCashMarketplaceActions.Navigate) {
            this.onNavigate.invoke(((FanCashMarketplaceActions.Navigate) fanCashMarketplaceActions).getNavigationPath());
        } else {
            // Any action that is neither Navigate nor NoOp throws NoWhenBranchMatchedException, so
            // every new action subtype needs its own branch here.
            if (!(fanCashMarketplaceActions instanceof FanCashMarketplaceActions.NoOp)) {
                throw new NoWhenBranchMatchedException();
            }
        }
        // Returning Unit means emit completes without suspending, so collection moves on at once.
        return Unit.INSTANCE;
    }
}
