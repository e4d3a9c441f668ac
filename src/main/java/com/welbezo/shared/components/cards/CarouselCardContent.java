/*
 * Carries the arguments of either a free-scrolling carousel render (kind 0) or a table bet display
 * render (any other kind) in one Function2 that a composable host calls with a Composer and an
 * int. The two constructors fill the shared fields in different orders, so several fields hold
 * unrelated types depending on kind. invoke casts them back and forwards every field, then
 * changed, changed1, the Composer and the caller's int, returning whatever the target returns.
 */
package com.welbezo.shared.components.cards;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.layout.w;

import com.welbezo.shared.cards.models.CardsViewData;
import com.welbezo.shared.commonmarketui.model.display.TableBetDisplayViewData;
import com.welbezo.shared.ui.markets.TableBetDisplayComponentKt;

import kotlin.Function;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Composable lambda that renders either a free-scrolling carousel or a table bet display, selected by {@code kind}.
 */
public final class CarouselCardContent implements Function2 {
    public final int kind;
    public final Object data;
    public final boolean flag;
    /**
     * A Function2 content slot for kind 0 and an androidx.compose.foundation.layout.h for kind 1.
     */
    public final Object contentOrArrangement;
    public final Object layoutOrModifier;
    public final Function1 firstCallback;
    public final Function1 secondCallback;
    /**
     * A Function2 for kind 0 and a String label for kind 1.
     */
    public final Object slotOrLabel;
    /**
     * A coroutine scope for kind 0 and a Function1 for kind 1.
     */
    public final Object scopeOrCallback;
    /**
     * Typed as Function so it can hold either the Function0 of kind 0 or the Function1 of kind 1.
     * Each branch casts it to the type it expects.
     */
    public final Function trailingCallback;
    public final int changed;
    public final int changed1;

    /**
     * The boolean is the second parameter here and the second argument of invokeFreeScrolling. The
     * scope goes to scopeOrCallback and function0 to trailingCallback.
     */
    public CarouselCardContent(CardsViewData.CarouselCard carouselCard, boolean z, Function2 function2, w wVar, Function1 function1, Function1 function12, Function2 function22, kotlinx.coroutines.C scope, Function0 function0, int i2, int i3) {
        this.kind = 0;
        this.data = carouselCard;
        this.flag = z;
        this.contentOrArrangement = function2;
        this.layoutOrModifier = wVar;
        this.firstCallback = function1;
        this.secondCallback = function12;
        this.slotOrLabel = function22;
        this.scopeOrCallback = scope;
        this.trailingCallback = function0;
        this.changed = i2;
        this.changed1 = i3;
    }

    /**
     * str is stored in slotOrLabel, and z, the seventh parameter, goes to flag.
     * renderTableBetDisplay gets both back in the same positions.
     */
    public CarouselCardContent(TableBetDisplayViewData tableBetDisplayViewData, androidx.compose.foundation.layout.h arrangement, String str, androidx.compose.ui.s modifier, Function1 function1, Function1 function12, boolean z, Function1 function13, Function1 function14, int i2, int i3) {
        this.kind = 1;
        this.data = tableBetDisplayViewData;
        this.contentOrArrangement = arrangement;
        this.slotOrLabel = str;
        this.layoutOrModifier = modifier;
        this.firstCallback = function1;
        this.secondCallback = function12;
        this.flag = z;
        this.scopeOrCallback = function13;
        this.trailingCallback = function14;
        this.changed = i2;
        this.changed1 = i3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                return CarouselComponentKt.invokeFreeScrolling((CardsViewData.CarouselCard) this.data, this.flag, (Function2) this.contentOrArrangement, (w) this.layoutOrModifier, this.firstCallback, this.secondCallback, (Function2) this.slotOrLabel, (kotlinx.coroutines.C) this.scopeOrCallback, (Function0) this.trailingCallback, this.changed, this.changed1, composer, intValue);
            default:
                Composer composer2 = (Composer) obj;
                int intValue2 = ((Integer) obj2).intValue();
                // A wrong kind for the stored types throws ClassCastException at these casts.
                return TableBetDisplayComponentKt.renderTableBetDisplay((TableBetDisplayViewData) this.data, (androidx.compose.foundation.layout.h) this.contentOrArrangement, (String) this.slotOrLabel, (androidx.compose.ui.s) this.layoutOrModifier, this.firstCallback, this.secondCallback, this.flag, (Function1) this.scopeOrCallback, (Function1) this.trailingCallback, this.changed, this.changed1, composer2, intValue2);
        }
    }
}
