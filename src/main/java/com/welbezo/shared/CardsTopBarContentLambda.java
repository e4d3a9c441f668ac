/*
 * Captures every argument of a cards top-bar composable call so the call can be replayed later.
 * invoke casts its two arguments to a Composer and an Integer. It then passes all twenty-seven
 * stored values in constructor order, followed by those two, to CardsTopBarKt.recompose. The
 * fields are final, so each invoke repeats the same call and only the composer and integer change
 * between calls.
 */
package com.welbezo.shared;

import androidx.compose.foundation.layout.Z0;
import androidx.compose.foundation.lazy.N;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.q0;
import androidx.compose.ui.Modifier;

import com.welbezo.shared.cards.interactor.ScreenConsumerAction;
import com.welbezo.shared.cards.models.CardTopBarDisplay;
import com.welbezo.shared.commonui.navigation.NavigationPath;
import com.welbezo.shared.model.TopBarEventChip;
import com.welbezo.shared.ui.components.topbar.CollapsableState;
import com.welbezo.shared.viewmodels.SearchBarViewModel;
import com.welbezo.shared.wallet.model.DepositInitiation;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Implementing Function2 lets this object be handed to code that calls a two-argument function
 * with a composer and an integer. Both arguments are cast, so other types fail at runtime with
 * ClassCastException.
 */
public final class CardsTopBarContentLambda implements Function2 {
    public final boolean firstFlag;
    public final Function0 firstAction;
    public final Function0 secondAction;
    public final Function0 thirdAction;
    public final CardTopBarDisplay topBarDisplay;
    public final Function1 firstCallback;
    public final Function1 secondCallback;
    public final N lazyState;
    public final ScreenConsumerAction.UpdateSearchQuery updateSearchQuery;
    public final boolean secondFlag;
    public final Z0 layoutValue;
    public final Modifier modifier;
    public final CollapsableState collapsableState;
    public final q0 stateHolder;
    public final TopBarEventChip eventChip;
    public final String text;
    public final Function2 content;
    public final SearchBarViewModel searchBarViewModel;
    public final Function0 fourthAction;
    public final Function3 threeArgFunction;
    public final Function1 thirdCallback;
    public final DepositInitiation depositInitiation;
    public final NavigationPath navigationPath;
    /**
     * Three change masks and one defaults mask are carried through. None is altered here, so only
     * the callee decides how their bits are read.
     */
    public final int changed;
    public final int changed1;
    public final int changed2;
    public final int defaults;

    /**
     * Assigns each of its twenty-seven parameters to the field of the same name, and invoke reads
     * them back in this exact order. Adding a parameter therefore means updating the constructor,
     * the field list and the call in invoke together.
     */
    public CardsTopBarContentLambda(boolean firstFlag, Function0 firstAction, Function0 secondAction,
            Function0 thirdAction, CardTopBarDisplay topBarDisplay, Function1 firstCallback, Function1 secondCallback,
            N lazyState, ScreenConsumerAction.UpdateSearchQuery updateSearchQuery, boolean secondFlag, Z0 layoutValue,
            Modifier modifier, CollapsableState collapsableState, q0 stateHolder, TopBarEventChip eventChip,
            String text, Function2 content, SearchBarViewModel searchBarViewModel, Function0 fourthAction,
            Function3 threeArgFunction, Function1 thirdCallback, DepositInitiation depositInitiation,
            NavigationPath navigationPath, int changed, int changed1, int changed2, int defaults) {
        this.firstFlag = firstFlag;
        this.firstAction = firstAction;
        this.secondAction = secondAction;
        this.thirdAction = thirdAction;
        this.topBarDisplay = topBarDisplay;
        this.firstCallback = firstCallback;
        this.secondCallback = secondCallback;
        this.lazyState = lazyState;
        this.updateSearchQuery = updateSearchQuery;
        this.secondFlag = secondFlag;
        this.layoutValue = layoutValue;
        this.modifier = modifier;
        this.collapsableState = collapsableState;
        this.stateHolder = stateHolder;
        this.eventChip = eventChip;
        this.text = text;
        this.content = content;
        this.searchBarViewModel = searchBarViewModel;
        this.fourthAction = fourthAction;
        this.threeArgFunction = threeArgFunction;
        this.thirdCallback = thirdCallback;
        this.depositInitiation = depositInitiation;
        this.navigationPath = navigationPath;
        this.changed = changed;
        this.changed1 = changed1;
        this.changed2 = changed2;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        Composer composer = (Composer) object;
        // The Integer is unboxed before the call; a null here throws NullPointerException before
        // CardsTopBarKt.recompose runs.
        int n = (Integer) object2;
        // The argument order of this call is the only link between fields and callee parameters.
        // Fields that share a type can trade places silently if listed wrongly, because the
        // compiler cannot catch it. Examples are the four Function0 actions, the three Function1
        // callbacks and the two booleans.
        return CardsTopBarKt.recompose(
                this.firstFlag,
                this.firstAction,
                this.secondAction,
                this.thirdAction,
                this.topBarDisplay,
                this.firstCallback,
                this.secondCallback,
                this.lazyState,
                this.updateSearchQuery,
                this.secondFlag,
                this.layoutValue,
                this.modifier,
                this.collapsableState,
                this.stateHolder,
                this.eventChip,
                this.text,
                this.content,
                this.searchBarViewModel,
                this.fourthAction,
                this.threeArgFunction,
                this.thirdCallback,
                this.depositInitiation,
                this.navigationPath,
                this.changed,
                this.changed1,
                this.changed2,
                this.defaults,
                composer,
                n
        );
    }
}
