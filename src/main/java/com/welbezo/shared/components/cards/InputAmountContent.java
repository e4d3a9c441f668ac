/*
 * Holds the arguments of one of three composable calls, a paged carousel render, the parlay hub
 * screen or the core amount input, in a single Function2 that is called with a Composer and an
 * int. Each constructor sets kind and spreads its parameters over shared Object fields in its own
 * order, so a field such as stateOrSlot holds a Function2, a lazy.N or a StakeViewData depending
 * on kind. invoke casts each field back for its branch and forwards them, then changed, changed1,
 * defaultFlags, the Composer and the caller's int. It returns the target's own result.
 */
package com.welbezo.shared.components.cards;

import androidx.compose.foundation.pager.b0;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.layout.w;

import com.welbezo.shared.cards.models.CardDimension;
import com.welbezo.shared.cards.models.CardScreenDisplayContent;
import com.welbezo.shared.cards.models.CardTopBarDisplay;
import com.welbezo.shared.cards.models.CardsViewData;
import com.welbezo.shared.feature.betslip.core.models.StakeViewData;
import com.welbezo.shared.screens.ParlayHubScreenKt;
import com.welbezo.shared.ui.components.inputfields.CoreAmountInputKt;
import com.welbezo.shared.ui.components.inputfields.InputType;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Composable lambda that renders a paged carousel, the parlay hub screen or the amount input, selected by {@code kind}.
 */
public final class InputAmountContent implements Function2 {
    /**
     * 0 selects invokePagerScrolling, 1 selects updateParlayHubScreen, and any other value selects
     * renderCoreAmountInput.
     */
    public final int kind;
    /**
     * A CarouselCard for kind 0, the CardScreenDisplayContent for kind 1, and the first InputType
     * for kind 2.
     */
    public final Object primary;
    public final boolean flag;
    public final Function1 firstCallback;
    /**
     * A Function2 for kind 0, a lazy.N for kind 1, and the StakeViewData for kind 2.
     */
    public final Object stateOrSlot;
    public final Function1 secondCallback;
    /**
     * A w for kind 0, a Function1 for kind 1, and a Function0 for kind 2.
     */
    public final Object layoutOrCallback;
    /**
     * A coroutine scope for kind 0, the CardTopBarDisplay for kind 1, and a Function0 for kind 2.
     */
    public final Object topBarOrScope;
    /**
     * A CardDimension for kind 0 and a modifier for kinds 1 and 2.
     */
    public final Object modifierOrDimension;
    /**
     * A Function2 for kinds 0 and 1, and the second InputType for kind 2.
     */
    public final Object contentOrType;
    /**
     * The b0 pager state for kind 0, a kotlin.jvm.functions.o for kind 1, and a Function1 for kind
     * 2.
     */
    public final Object extraStateOrCallback;
    public final Function0 onAction;
    /**
     * changed, changed1 and defaultFlags are passed on unmodified and in this order in every
     * branch.
     */
    public final int changed;
    public final int changed1;
    public final int defaultFlags;

    /**
     * function2 goes to contentOrType and function22 to stateOrSlot. Case 0 reads them as its
     * third and seventh arguments, which matches this parameter order.
     */
    public InputAmountContent(CardsViewData.CarouselCard carouselCard, boolean z, Function2 function2, w wVar, Function1 function1, Function1 function12, Function2 function22, kotlinx.coroutines.C scope, Function0 function0, CardDimension cardDimension, b0 pagerState, int i2, int i3, int i4) {
        this.kind = 0;
        this.primary = carouselCard;
        this.flag = z;
        this.contentOrType = function2;
        this.layoutOrCallback = wVar;
        this.firstCallback = function1;
        this.secondCallback = function12;
        this.stateOrSlot = function22;
        this.topBarOrScope = scope;
        this.onAction = function0;
        this.modifierOrDimension = cardDimension;
        this.extraStateOrCallback = pagerState;
        this.changed = i2;
        this.changed1 = i3;
        this.defaultFlags = i4;
    }

    /**
     * function2 is stored in contentOrType and content in extraStateOrCallback. They come back as
     * the ninth and tenth arguments of updateParlayHubScreen.
     */
    public InputAmountContent(CardScreenDisplayContent cardScreenDisplayContent, boolean z, Function1 function1, androidx.compose.foundation.lazy.N listState, Function1 function12, Function1 function13, CardTopBarDisplay cardTopBarDisplay, androidx.compose.ui.s modifier, Function2 function2, kotlin.jvm.functions.o content, Function0 function0, int i2, int i3, int i4) {
        this.kind = 1;
        this.primary = cardScreenDisplayContent;
        this.flag = z;
        this.firstCallback = function1;
        this.stateOrSlot = listState;
        this.secondCallback = function12;
        this.layoutOrCallback = function13;
        this.topBarOrScope = cardTopBarDisplay;
        this.modifierOrDimension = modifier;
        this.contentOrType = function2;
        this.extraStateOrCallback = content;
        this.onAction = function0;
        this.changed = i2;
        this.changed1 = i3;
        this.defaultFlags = i4;
    }

    /**
     * The two InputType values go to primary and contentOrType and come back as the first two
     * arguments in the same order, so swapping them here swaps them in the call. The Function0 and
     * Function1 callbacks are spread over onAction, firstCallback, layoutOrCallback,
     * secondCallback and topBarOrScope so they return in the order they were passed.
     */
    public InputAmountContent(InputType inputType, InputType inputType2, StakeViewData stakeViewData, Function0 function0, Function1 function1, Function0 function02, Function1 function12, Function0 function03, androidx.compose.ui.s modifier, boolean z, Function1 function13, int i2, int i3, int i4) {
        this.kind = 2;
        this.primary = inputType;
        this.contentOrType = inputType2;
        this.stateOrSlot = stakeViewData;
        this.onAction = function0;
        this.firstCallback = function1;
        this.layoutOrCallback = function02;
        this.secondCallback = function12;
        this.topBarOrScope = function03;
        this.modifierOrDimension = modifier;
        this.flag = z;
        this.extraStateOrCallback = function13;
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
                // Each cast must match what the kind 0 constructor stored. A different type throws
                // ClassCastException here rather than at construction.
                return CarouselComponentKt.invokePagerScrolling((CardsViewData.CarouselCard) this.primary, this.flag, (Function2) this.contentOrType, (w) this.layoutOrCallback, this.firstCallback, this.secondCallback, (Function2) this.stateOrSlot, (kotlinx.coroutines.C) this.topBarOrScope, this.onAction, (CardDimension) this.modifierOrDimension, (b0) this.extraStateOrCallback, this.changed, this.changed1, this.defaultFlags, composer, intValue);
            case 1:
                Composer composer2 = (Composer) obj;
                int intValue2 = ((Integer) obj2).intValue();
                return ParlayHubScreenKt.updateParlayHubScreen((CardScreenDisplayContent) this.primary, this.flag, this.firstCallback, (androidx.compose.foundation.lazy.N) this.stateOrSlot, this.secondCallback, (Function1) this.layoutOrCallback, (CardTopBarDisplay) this.topBarOrScope, (androidx.compose.ui.s) this.modifierOrDimension, (Function2) this.contentOrType, (kotlin.jvm.functions.o) this.extraStateOrCallback, this.onAction, this.changed, this.changed1, this.defaultFlags, composer2, intValue2);
            default:
                Composer composer3 = (Composer) obj;
                int intValue3 = ((Integer) obj2).intValue();
                // flag is passed tenth, after the modifier, which is where the kind 2 constructor
                // takes its boolean.
                return CoreAmountInputKt.renderCoreAmountInput((InputType) this.primary, (InputType) this.contentOrType, (StakeViewData) this.stateOrSlot, this.onAction, this.firstCallback, (Function0) this.layoutOrCallback, this.secondCallback, (Function0) this.topBarOrScope, (androidx.compose.ui.s) this.modifierOrDimension, this.flag, (Function1) this.extraStateOrCallback, this.changed, this.changed1, this.defaultFlags, composer3, intValue3);
        }
    }
}
