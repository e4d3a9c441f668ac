/*
 * Binds an action value and a Function1 handler into a no-argument callback. On invoke it
 * dispatches the action through one of three paths chosen by mode.
 */
package com.welbezo.shared.components.mybets;

import com.welbezo.shared.cards.models.MyBetsOddsViewData;
import com.welbezo.shared.core.cards.ScreenInputAction;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ScreenActionThunk implements Function0 {
    public final int mode;
    public final Function1 onAction;
    /**
     * Declared as Object because it holds a ScreenInputAction for modes 0 and 1 and a
     * MyBetsOddsViewData for mode 2; the cast happens only in invoke.
     */
    public final Object action;

    public ScreenActionThunk(Function1 onAction, ScreenInputAction action, int mode) {
        this.mode = mode;
        this.onAction = onAction;
        this.action = action;
    }

    /**
     * The odds constructor fixes mode at 2, which sends invoke to dispatchOddsAction with the data
     * first and the handler second.
     */
    public ScreenActionThunk(MyBetsOddsViewData action, Function1 onAction) {
        this.mode = 2;
        this.action = action;
        this.onAction = onAction;
    }

    @Override
    public final Object invoke() {
        // Mode 0 routes to the header component's share dispatch and mode 1 to the bet leg screen
        // action dispatch. Both pass the handler first and the action second.
        switch (this.mode) {
            case 0:
                return MyBetsHeaderComponentKt$MyBetsHeaderComponent$3$2$1.dispatchShareAction(this.onAction, (ScreenInputAction) this.action);
            case 1:
                return BetLegComponentKt.dispatchScreenAction(this.onAction, (ScreenInputAction) this.action);
            default:
                return OddsComponentKt.dispatchOddsAction((MyBetsOddsViewData) this.action, this.onAction);
        }
    }
}
