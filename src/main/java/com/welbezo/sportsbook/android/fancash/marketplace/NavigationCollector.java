/*
 * Collects FanCashMarketplaceActions from a flow and forwards only navigation requests to a
 * callback. Each value is handled synchronously, and emit returns Unit without suspending.
 */
package com.welbezo.sportsbook.android.fancash.marketplace;

import com.welbezo.shared.commonui.navigation.NavigationPath;
import com.welbezo.shared.fancashmarketplace.FanCashMarketplaceActions;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.flow.FlowCollector;

public final class NavigationCollector implements FlowCollector {
    /**
     * Invoked with the NavigationPath taken from each Navigate action.
     */
    public final Function1 onNavigate;

    public NavigationCollector(Function1 function1) {
        this.onNavigate = function1;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        // A value of any other type fails this cast with ClassCastException.
        FanCashMarketplaceActions fanCashMarketplaceActions = (FanCashMarketplaceActions) obj;
        if (fanCashMarketplaceActions instanceof FanCashMarketplaceActions.Navigate) {
            NavigationPath navigationPath = ((FanCashMarketplaceActions.Navigate) fanCashMarketplaceActions).getNavigationPath();
            this.onNavigate.invoke(navigationPath);
        } else if (!(fanCashMarketplaceActions instanceof FanCashMarketplaceActions.NoOp)) {
            // Reached by any action that is neither Navigate nor NoOp, so NoOp values are silently
            // dropped and a new subtype needs its own branch above.
            throw new NoWhenBranchMatchedException();
        }
        return Unit.INSTANCE;
    }
}
