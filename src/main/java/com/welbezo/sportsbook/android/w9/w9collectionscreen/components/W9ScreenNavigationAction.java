/*
 * Click callback that reads the navigation button's action from the W9 screen data and passes it
 * to w9OnAction.
 */
package com.welbezo.sportsbook.android.w9.w9collectionscreen.components;

import com.welbezo.shared.w9collection.model.w9collectionscreen.W9ScreenViewData;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class W9ScreenNavigationAction implements Function0<Object> {
    /**
     * Chosen at construction; invoke reads the navigation button for every value.
     */
    public final int $variant;
    public final Function1 $w9OnAction;
    /**
     * The button is read at invoke time, so if getNavigationButton returns null the getAction call
     * throws.
     */
    public final W9ScreenViewData $screenData;

    public W9ScreenNavigationAction(Function1 w9OnAction, W9ScreenViewData screenData, int variant) {
        this.$variant = variant;
        this.$w9OnAction = w9OnAction;
        this.$screenData = screenData;
    }

    @Override
    public final Object invoke() {
        switch (this.$variant) {
            case 0:
                Object action = this.$screenData.getNavigationButton().getAction();
                this.$w9OnAction.invoke(action);
                return Unit.INSTANCE;
            default:
                Object action2 = this.$screenData.getNavigationButton().getAction();
                this.$w9OnAction.invoke(action2);
                return Unit.INSTANCE;
        }
    }
}
