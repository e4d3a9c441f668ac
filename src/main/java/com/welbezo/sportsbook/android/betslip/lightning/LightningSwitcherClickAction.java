/*
 * Click handler for a two-sided switcher: id 0 takes the view data's left action and any other id
 * takes its right action. If that action is present, it goes to the onAction callback and the view
 * is then passed to g0; otherwise nothing happens.
 */
package com.welbezo.sportsbook.android.betslip.lightning;

import android.view.View;

import com.welbezo.shared.blitz.LightningBetsInputAction;
import com.welbezo.shared.blitz.LightningSwitcherViewData;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class LightningSwitcherClickAction implements Function0 {
    public final int id;
    public final LightningSwitcherViewData data;
    public final Function1 onAction;
    public final View view;

    public LightningSwitcherClickAction(
            LightningSwitcherViewData lightningSwitcherViewData,
            Function1 function1,
            View view,
            int i) {
        this.id = i;
        this.data = lightningSwitcherViewData;
        this.onAction = function1;
        this.view = view;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        switch (this.id) {
            case 0:
                LightningBetsInputAction leftAction = this.data.getLeftAction();
                // A null action ends the call with no callback and no g0, so that side of the
                // switcher does nothing; for example, id 1 with a null right action just returns
                // Unit.
                if (leftAction != null) {
                    Function1 leftCallback = this.onAction;
                    View leftView = this.view;
                    leftCallback.invoke(leftAction);
                    coil3.network.g.g0(leftView);
                    break;
                }
                break;
            default:
                // Any nonzero id, negatives included, takes the right side.
                LightningBetsInputAction rightAction = this.data.getRightAction();
                if (rightAction != null) {
                    Function1 rightCallback = this.onAction;
                    View rightView = this.view;
                    rightCallback.invoke(rightAction);
                    coil3.network.g.g0(rightView);
                    break;
                }
                break;
        }
        return unit;
    }
}
