/*
 * Captures the argument list of one of three composable calls, the league screen, the player page
 * screen or the cards top bar search bar, so it can be invoked later with a Composer and an int.
 * Several fields are typed as Object or Function because they hold different kinds of value
 * depending on which constructor ran. The variant fixed by that constructor tells invoke which
 * casts to apply before forwarding. When adding a field or a form, the constructor and the
 * matching invoke branch must be kept in step, since a disagreement only shows up as a
 * ClassCastException at call time.
 */
package com.welbezo.shared.screens;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.C;
import androidx.compose.ui.text.input.H;

import com.welbezo.shared.cards.interactor.ScreenConsumerAction;
import com.welbezo.shared.cards.models.CardScreenDisplayContent;
import com.welbezo.shared.cards.models.CardTopBarDisplay;
import com.welbezo.shared.commonui.components.TextItemViewData;
import com.welbezo.shared.commonui.navigation.NavigationPath;
import com.welbezo.shared.search.CardsTopBarSearchBarKt;
import com.welbezo.shared.ui.components.topbar.CollapsableState;
import com.welbezo.shared.ui.models.SearchScreenState;

import kotlin.Function;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class MultiScreenComposable implements Function2 {
    public final int variant;
    /**
     * Variants 0 and 1 store the screen display content here; variant 2 stores its C-typed
     * argument instead.
     */
    public final Object content;
    /**
     * Holds the extra Function1 for variants 0 and 1 and the H-typed argument for variant 2.
     */
    public final Object callbackOrTextInput;
    /**
     * Holds a CollapsableState for variants 0 and 1 and a SearchScreenState for variant 2.
     */
    public final Object collapsableOrSearchState;
    /**
     * Holds a CardTopBarDisplay for the two screens and a TextItemViewData for the search bar.
     */
    public final Object topBarOrTextItem;
    /**
     * Holds a Modifier for the screens but the search text String for variant 2, so the search-bar
     * form stores no Modifier at all.
     */
    public final Object modifierOrText;
    public final Function1 firstCallback;
    public final Function1 secondCallback;
    public final Function1 thirdCallback;
    /**
     * Holds the o-typed content factory for the screens and the UpdateSearchQuery action for the
     * search bar.
     */
    public final Object contentOrQueryUpdate;
    public final LazyListState listState;
    public final boolean firstFlag;
    /**
     * Holds a Function2 slot for the screens and an l-typed slot for the search bar, which is why
     * it is declared as the common Function supertype.
     */
    public final Function slotFunction;
    public final boolean secondFlag;
    public final Function0 firstAction;
    public final Function1 fourthCallback;
    public final Function0 secondAction;
    /**
     * Holds a NavigationPath for the screens; for the search bar it holds a third Function0
     * action.
     */
    public final Object pathOrAction;
    public final boolean thirdFlag;
    public final int changed;
    public final int changed1;
    public final int defaults;

    /**
     * League screen form. fourthCallback comes before thirdFlag and the extra callback, and the
     * navigation path is the last value before the three int flags.
     */
    public MultiScreenComposable(CardScreenDisplayContent cardScreenDisplayContent, boolean firstFlag, Function1 firstCallback, Modifier modifier, boolean secondFlag, LazyListState listState, Function1 secondCallback, Function0 firstAction, CollapsableState collapsableState, CardTopBarDisplay cardTopBarDisplay, Function1 thirdCallback, Function0 secondAction, kotlin.jvm.functions.o contentFactory, Function2 slotContent, Function1 fourthCallback, boolean thirdFlag, Function1 extraCallback, NavigationPath navigationPath, int changed, int changed1, int defaults) {
        this.variant = 0;
        this.content = cardScreenDisplayContent;
        this.firstFlag = firstFlag;
        this.firstCallback = firstCallback;
        this.modifierOrText = modifier;
        this.secondFlag = secondFlag;
        this.listState = listState;
        this.secondCallback = secondCallback;
        this.firstAction = firstAction;
        this.collapsableOrSearchState = collapsableState;
        this.topBarOrTextItem = cardTopBarDisplay;
        this.thirdCallback = thirdCallback;
        this.secondAction = secondAction;
        this.contentOrQueryUpdate = contentFactory;
        this.slotFunction = slotContent;
        this.fourthCallback = fourthCallback;
        this.thirdFlag = thirdFlag;
        this.callbackOrTextInput = extraCallback;
        this.pathOrAction = navigationPath;
        this.changed = changed;
        this.changed1 = changed1;
        this.defaults = defaults;
    }

    /**
     * Player page form. Here modifier moves after fourthCallback and the navigation path comes
     * before thirdFlag. Each value still lands in the same field as in the league form, so invoke
     * can use one argument order for both screens.
     */
    public MultiScreenComposable(CardScreenDisplayContent cardScreenDisplayContent, boolean firstFlag, Function1 firstCallback, boolean secondFlag, LazyListState listState, Function1 secondCallback, Function0 firstAction, CollapsableState collapsableState, CardTopBarDisplay cardTopBarDisplay, Function1 thirdCallback, Function0 secondAction, Function1 fourthCallback, Modifier modifier, kotlin.jvm.functions.o contentFactory, Function2 slotContent, NavigationPath navigationPath, boolean thirdFlag, Function1 extraCallback, int changed, int changed1, int defaults) {
        this.variant = 1;
        this.content = cardScreenDisplayContent;
        this.firstFlag = firstFlag;
        this.firstCallback = firstCallback;
        this.secondFlag = secondFlag;
        this.listState = listState;
        this.secondCallback = secondCallback;
        this.firstAction = firstAction;
        this.collapsableOrSearchState = collapsableState;
        this.topBarOrTextItem = cardTopBarDisplay;
        this.thirdCallback = thirdCallback;
        this.secondAction = secondAction;
        this.fourthCallback = fourthCallback;
        this.modifierOrText = modifier;
        this.contentOrQueryUpdate = contentFactory;
        this.slotFunction = slotContent;
        this.pathOrAction = navigationPath;
        this.thirdFlag = thirdFlag;
        this.callbackOrTextInput = extraCallback;
        this.changed = changed;
        this.changed1 = changed1;
        this.defaults = defaults;
    }

    /**
     * Search bar form. Each Object-typed field receives a search-specific type, matching the casts
     * in invoke's default branch.
     */
    public MultiScreenComposable(C focus, H textInput, SearchScreenState searchScreenState, TextItemViewData textItemViewData, String text, Function1 firstCallback, Function1 secondCallback, Function1 thirdCallback, ScreenConsumerAction.UpdateSearchQuery updateSearchQuery, LazyListState listState, boolean firstFlag, kotlin.jvm.functions.l slotContent, boolean secondFlag, Function0 firstAction, Function1 fourthCallback, Function0 secondAction, Function0 thirdAction, boolean thirdFlag, int changed, int changed1, int defaults) {
        this.variant = 2;
        this.content = focus;
        this.callbackOrTextInput = textInput;
        this.collapsableOrSearchState = searchScreenState;
        this.topBarOrTextItem = textItemViewData;
        this.modifierOrText = text;
        this.firstCallback = firstCallback;
        this.secondCallback = secondCallback;
        this.thirdCallback = thirdCallback;
        this.contentOrQueryUpdate = updateSearchQuery;
        this.listState = listState;
        this.firstFlag = firstFlag;
        this.slotFunction = slotContent;
        this.secondFlag = secondFlag;
        this.firstAction = firstAction;
        this.fourthCallback = fourthCallback;
        this.secondAction = secondAction;
        this.pathOrAction = thirdAction;
        this.thirdFlag = thirdFlag;
        this.changed = changed;
        this.changed1 = changed1;
        this.defaults = defaults;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Variants 0 and 1 cast and forward the fields in the same order. Any value other than 0
        // or 1 is treated as the search-bar form. obj2 is unboxed, so a null int argument throws
        // NullPointerException.
        switch (this.variant) {
            case 0:
                return LeagueScreenKt.recomposeLeagueScreen((CardScreenDisplayContent) this.content, this.firstFlag, this.firstCallback, (Modifier) this.modifierOrText, this.secondFlag, this.listState, this.secondCallback, this.firstAction, (CollapsableState) this.collapsableOrSearchState, (CardTopBarDisplay) this.topBarOrTextItem, this.thirdCallback, this.secondAction, (kotlin.jvm.functions.o) this.contentOrQueryUpdate, (Function2) this.slotFunction, this.fourthCallback, this.thirdFlag, (Function1) this.callbackOrTextInput, (NavigationPath) this.pathOrAction, this.changed, this.changed1, this.defaults, (Composer) obj, ((Integer) obj2).intValue());
            case 1:
                return PlayerPageScreenKt.invokePlayerPageScreen((CardScreenDisplayContent) this.content, this.firstFlag, this.firstCallback, (Modifier) this.modifierOrText, this.secondFlag, this.listState, this.secondCallback, this.firstAction, (CollapsableState) this.collapsableOrSearchState, (CardTopBarDisplay) this.topBarOrTextItem, this.thirdCallback, this.secondAction, (kotlin.jvm.functions.o) this.contentOrQueryUpdate, (Function2) this.slotFunction, this.fourthCallback, this.thirdFlag, (Function1) this.callbackOrTextInput, (NavigationPath) this.pathOrAction, this.changed, this.changed1, this.defaults, (Composer) obj, ((Integer) obj2).intValue());
            default:
                return CardsTopBarSearchBarKt.cardsTopBarSearchBarDelegate((C) this.content, (H) this.callbackOrTextInput, (SearchScreenState) this.collapsableOrSearchState, (TextItemViewData) this.topBarOrTextItem, (String) this.modifierOrText, this.firstCallback, this.secondCallback, this.thirdCallback, (ScreenConsumerAction.UpdateSearchQuery) this.contentOrQueryUpdate, this.listState, this.firstFlag, (kotlin.jvm.functions.l) this.slotFunction, this.secondFlag, this.firstAction, this.fourthCallback, this.secondAction, (Function0) this.pathOrAction, this.thirdFlag, this.changed, this.changed1, this.defaults, (Composer) obj, ((Integer) obj2).intValue());
        }
    }
}
