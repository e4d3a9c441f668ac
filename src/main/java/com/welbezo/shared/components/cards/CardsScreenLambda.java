/*
 * Bundles the arguments of one of two composable calls, a carousel card render or the stats
 * screen, into a Function2 that is called with a Composer and an int. Each constructor sets kind
 * and maps its parameters onto shared fields, several of which hold different types depending on
 * kind. invoke casts them back for its branch and forwards every field, then the Composer and the
 * caller's int, returning the target's result unchanged.
 */
package com.welbezo.shared.components.cards;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.layout.w;

import com.welbezo.shared.cards.generator.CarouselHeightType;
import com.welbezo.shared.cards.models.CardLayout;
import com.welbezo.shared.cards.models.CardScreenDisplayContent;
import com.welbezo.shared.cards.models.CardTopBarDisplay;
import com.welbezo.shared.cards.models.CardsViewData;
import com.welbezo.shared.cards.models.DealerPage;
import com.welbezo.shared.screens.StatsScreenKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Composable lambda that renders either a carousel card or the stats screen, selected by {@code kind}.
 */
public final class CardsScreenLambda implements Function2 {
    /**
     * 0 selects invokeRenderCarouselCard. Any other value selects invokeStatsScreen.
     */
    public final int kind;
    public final Object data;
    public final Function2 content;
    public final Object layoutOrModifier;
    public final boolean flag;
    public final Function1 firstCallback;
    public final Function1 secondCallback;
    /**
     * A coroutine scope for kind 0 and a CardTopBarDisplay for kind 1.
     */
    public final Object scopeOrTopBar;
    /**
     * A CarouselHeightType for kind 0 and an androidx.compose.foundation.lazy.N for kind 1.
     */
    public final Object heightOrListState;
    public final boolean secondFlag;
    /**
     * A CardLayout for kind 0 and a Function1 for kind 1.
     */
    public final Object layoutOrCallback;
    /**
     * A Function2 slot for kind 0 and the CardScreenDisplayContent for kind 1.
     */
    public final Object slotOrScreenContent;
    public final Function0 onAction;
    /**
     * changed, changed1 and defaultFlags are passed on unmodified and in this order in both
     * branches, just before the Composer.
     */
    public final int changed;
    public final int changed1;
    public final int defaultFlags;

    /**
     * carouselHeightType is stored in heightOrListState and scope in scopeOrTopBar. Case 0 reads
     * the height before the scope, matching these parameters.
     */
    public CardsScreenLambda(CardsViewData cardsViewData, Function2 function2, w wVar, boolean z, Function1 function1, Function1 function12, CarouselHeightType carouselHeightType, kotlinx.coroutines.C scope, boolean z2, CardLayout cardLayout, Function2 function22, Function0 function0, int i2, int i3, int i4) {
        this.kind = 0;
        this.data = cardsViewData;
        this.content = function2;
        this.layoutOrModifier = wVar;
        this.flag = z;
        this.firstCallback = function1;
        this.secondCallback = function12;
        this.heightOrListState = carouselHeightType;
        this.scopeOrTopBar = scope;
        this.secondFlag = z2;
        this.layoutOrCallback = cardLayout;
        this.slotOrScreenContent = function22;
        this.onAction = function0;
        this.changed = i2;
        this.changed1 = i3;
        this.defaultFlags = i4;
    }

    /**
     * cardScreenDisplayContent is stored in slotOrScreenContent, not data, and function13 in
     * layoutOrCallback. The default branch reads them back from those fields as the second and
     * twelfth arguments.
     */
    public CardsScreenLambda(DealerPage dealerPage, CardScreenDisplayContent cardScreenDisplayContent, boolean z, androidx.compose.ui.s modifier, androidx.compose.foundation.lazy.N listState, CardTopBarDisplay cardTopBarDisplay, Function2 function2, Function1 function1, Function1 function12, Function0 function0, boolean z2, Function1 function13, int i2, int i3, int i4) {
        this.kind = 1;
        this.data = dealerPage;
        this.slotOrScreenContent = cardScreenDisplayContent;
        this.flag = z;
        this.layoutOrModifier = modifier;
        this.heightOrListState = listState;
        this.scopeOrTopBar = cardTopBarDisplay;
        this.content = function2;
        this.firstCallback = function1;
        this.secondCallback = function12;
        this.onAction = function0;
        this.secondFlag = z2;
        this.layoutOrCallback = function13;
        this.changed = i2;
        this.changed1 = i3;
        this.defaultFlags = i4;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                // Each cast must match what the kind 0 constructor stored. A mismatch throws
                // ClassCastException here, not at construction.
                return CarouselComponentKt.invokeRenderCarouselCard((CardsViewData) this.data, this.content, (w) this.layoutOrModifier, this.flag, this.firstCallback, this.secondCallback, (CarouselHeightType) this.heightOrListState, (kotlinx.coroutines.C) this.scopeOrTopBar, this.secondFlag, (CardLayout) this.layoutOrCallback, (Function2) this.slotOrScreenContent, this.onAction, this.changed, this.changed1, this.defaultFlags, composer, intValue);
            default:
                Composer composer2 = (Composer) obj;
                int intValue2 = ((Integer) obj2).intValue();
                return StatsScreenKt.invokeStatsScreen((DealerPage) this.data, (CardScreenDisplayContent) this.slotOrScreenContent, this.flag, (androidx.compose.ui.s) this.layoutOrModifier, (androidx.compose.foundation.lazy.N) this.heightOrListState, (CardTopBarDisplay) this.scopeOrTopBar, this.content, this.firstCallback, this.secondCallback, this.onAction, this.secondFlag, (Function1) this.layoutOrCallback, this.changed, this.changed1, this.defaultFlags, composer2, intValue2);
        }
    }
}
