/*
 * Captures the full argument list of a cards-screen composable call so the same call can be made
 * again with a fresh composer. invoke unboxes its Integer argument and passes every stored field
 * in constructor order, then the composer and that integer, to CardsScreenKt.recomposeCardsScreen.
 * All fields are final, so repeated invokes differ only in the composer and integer they receive.
 */
package com.welbezo.shared;

import androidx.compose.foundation.lazy.N;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.welbezo.shared.cards.interactor.CardDealerInteractor;
import com.welbezo.shared.cards.models.DealerPage;
import com.welbezo.shared.commonui.navigation.NavigationPath;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class CardsScreenContentLambda implements Function2 {
    public final DealerPage dealerPage;
    public final Function1 firstCallback;
    public final Modifier modifier;
    public final N lazyState;
    public final Function0 firstAction;
    public final boolean firstFlag;
    public final Function0 secondAction;
    public final Function1 secondCallback;
    public final Function1 thirdCallback;
    public final boolean secondFlag;
    public final Function0 thirdAction;
    public final Function1 fourthCallback;
    public final boolean thirdFlag;
    public final boolean fourthFlag;
    public final boolean fifthFlag;
    public final boolean sixthFlag;
    public final Function1 fifthCallback;
    public final Function2 content;
    public final NavigationPath navigationPath;
    public final CardDealerInteractor interactor;
    /**
     * The three ints are stored and forwarded unchanged; invoke does not alter them, so any change
     * to these masks happens in recomposeCardsScreen.
     */
    public final int changed;
    public final int changed1;
    public final int defaults;

    /**
     * Assigns its twenty-three arguments one-to-one. invoke forwards the fields in this same
     * sequence, so reordering either list without the other would hand values of matching type to
     * the wrong parameter with no compile error. The four Function1 callbacks and six booleans are
     * the cases most at risk.
     */
    public CardsScreenContentLambda(DealerPage dealerPage, Function1 firstCallback, Modifier modifier, N lazyState,
            Function0 firstAction, boolean firstFlag, Function0 secondAction, Function1 secondCallback,
            Function1 thirdCallback, boolean secondFlag, Function0 thirdAction, Function1 fourthCallback,
            boolean thirdFlag, boolean fourthFlag, boolean fifthFlag, boolean sixthFlag, Function1 fifthCallback,
            Function2 content, NavigationPath navigationPath, CardDealerInteractor interactor, int changed,
            int changed1, int defaults) {
        this.dealerPage = dealerPage;
        this.firstCallback = firstCallback;
        this.modifier = modifier;
        this.lazyState = lazyState;
        this.firstAction = firstAction;
        this.firstFlag = firstFlag;
        this.secondAction = secondAction;
        this.secondCallback = secondCallback;
        this.thirdCallback = thirdCallback;
        this.secondFlag = secondFlag;
        this.thirdAction = thirdAction;
        this.fourthCallback = fourthCallback;
        this.thirdFlag = thirdFlag;
        this.fourthFlag = fourthFlag;
        this.fifthFlag = fifthFlag;
        this.sixthFlag = sixthFlag;
        this.fifthCallback = fifthCallback;
        this.content = content;
        this.navigationPath = navigationPath;
        this.interactor = interactor;
        this.changed = changed;
        this.changed1 = changed1;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        Composer composer = (Composer) object;
        // Unboxing throws NullPointerException if null is passed and ClassCastException for any
        // other boxed type, before the callee is reached.
        int intValue = (Integer) object2;
        return CardsScreenKt.recomposeCardsScreen(dealerPage, firstCallback, modifier, lazyState, firstAction,
                firstFlag, secondAction, secondCallback, thirdCallback, secondFlag, thirdAction, fourthCallback,
                thirdFlag, fourthFlag, fifthFlag, sixthFlag, fifthCallback, content, navigationPath, interactor,
                changed, changed1, defaults, composer, intValue);
    }
}
