/*
 * Keeps the arguments of one of three composable calls so that the call can be repeated with a new
 * composer. Each constructor fixes variant: 1 for the casino web request form, 0 for the title and
 * stake-input form, 2 for the FanCash destination form. Each constructor also maps its parameters
 * onto the shared Object and callback fields in its own order. invoke casts the fields back to the
 * types that the chosen variant stored, then forwards them, the composer and a derived flag word
 * to the matching call. The fields are final, so every invoke passes the same captured values.
 */
package com.welbezo.sportsbook.android.betslip.lightning;

import com.welbezo.shared.commonui.components.StakeInputViewData;
import com.welbezo.shared.commonui.navigation.NavigationPath;
import com.welbezo.sportsbook.android.betslip.ui.WagerType;
import com.welbezo.sportsbook.android.casino.web.AccompanistWebViewClient;
import com.welbezo.sportsbook.android.casino.web.accompanist.CasinoWebAccompanistState;
import com.welbezo.sportsbook.android.casino.web.accompanist.CasinoWebRequest;
import com.welbezo.sportsbook.android.casino.web.accompanist.WebViewNavigator;
import com.welbezo.sportsbook.android.fancash.convertv2.FanCashConvertUi;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/* Composable restart lambda shared by three call sites; variant selects the composable that is re-invoked. */
public final class LightningSlipContentLambda implements Function2 {
    /**
     * Set only by the constructors to 0, 1 or 2. invoke handles 0 and 1 by name and sends any
     * other value to the FanCash branch.
     */
    public final int variant;
    /**
     * Holds the title String in variants 0 and 2, and the CasinoWebRequest in variant 1.
     */
    public final Object subject;
    /**
     * Typed as Object because variant 2 stores its Function0 leadingAction here instead of a
     * modifier.
     */
    public final Object modifier;
    public final boolean flag;
    /**
     * Holds StakeInputViewData in variant 0, WebViewNavigator in variant 1 and
     * FanCashFlow.Destination in variant 2.
     */
    public final Object detail;
    public final Function1 onEvent;
    /**
     * invoke casts this back to Function1 in variants 0 and 1 and to Function0 in variant 2,
     * matching what each constructor stored.
     */
    public final kotlin.g secondaryCallback;
    /**
     * Holds WagerType in variant 0, AccompanistWebViewClient in variant 1 and a Function0 in
     * variant 2.
     */
    public final Object handler;
    /**
     * Holds a Function0 in variants 0 and 2, and the CasinoWebAccompanistState in variant 1.
     */
    public final Object extra;
    /**
     * Holds a Function1 in variant 1 and a Function0 in variants 0 and 2.
     */
    public final kotlin.g tertiaryCallback;
    /**
     * Flag word from the creating call. invoke never changes it and derives a new value from it on
     * each run.
     */
    public final int changed;

    /**
     * Variant 1 form. The casts in invoke's case 1 expect exactly these types in these fields.
     */
    public LightningSlipContentLambda(CasinoWebRequest request, androidx.compose.ui.s modifier, boolean flag,
            WebViewNavigator navigator, Function1 onEvent, Function1 secondaryCallback,
            AccompanistWebViewClient client, CasinoWebAccompanistState state, Function1 tertiaryCallback,
            int changed) {
        variant = 1;
        subject = request;
        this.modifier = modifier;
        this.flag = flag;
        detail = navigator;
        this.onEvent = onEvent;
        this.secondaryCallback = secondaryCallback;
        handler = client;
        extra = state;
        this.tertiaryCallback = tertiaryCallback;
        this.changed = changed;
    }

    /**
     * Variant 0 form. Unlike variant 1, detail receives the view data and handler receives the
     * wager type, and case 0 reads them back from those same fields.
     */
    public LightningSlipContentLambda(String title, StakeInputViewData viewData, WagerType wagerType,
            androidx.compose.ui.s modifier, boolean flag, Function1 onEvent, Function0 extraAction,
            Function1 secondaryCallback, Function0 tertiaryCallback, int changed) {
        variant = 0;
        subject = title;
        detail = viewData;
        handler = wagerType;
        this.modifier = modifier;
        this.flag = flag;
        this.onEvent = onEvent;
        extra = extraAction;
        this.secondaryCallback = secondaryCallback;
        this.tertiaryCallback = tertiaryCallback;
        this.changed = changed;
    }

    /**
     * Variant 2 form. Every callback except onEvent is a Function0, and leadingAction goes into
     * the modifier field. This works only because the default branch casts modifier back to
     * Function0.
     */
    public LightningSlipContentLambda(boolean flag, String title, NavigationPath.FanCashFlow.Destination destination,
            Function0 extraAction, Function0 tertiaryCallback, Function0 handlerAction, Function0 leadingAction,
            Function0 secondaryCallback, Function1 onEvent, int changed) {
        variant = 2;
        this.flag = flag;
        subject = title;
        detail = destination;
        extra = extraAction;
        this.tertiaryCallback = tertiaryCallback;
        handler = handlerAction;
        modifier = leadingAction;
        this.secondaryCallback = secondaryCallback;
        this.onEvent = onEvent;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // The branch must match the constructor that set variant. A mismatch fails with
        // ClassCastException at the first cast of a field.
        switch (variant) {
            case 0:
                {
                    androidx.compose.runtime.o composer = (androidx.compose.runtime.o) composerArg;
                    ((Integer) changedArg).getClass();
                    // Sets bit 0 of the stored flag word, for example 4 becomes 5, before passing
                    // it through f0. The result goes only to the call, never back into the field.
                    int updatedChanged = androidx.compose.runtime.d.f0(changed | 1);
                    String title = (String) subject;
                    Function1 secondaryCallback = (Function1) this.secondaryCallback;
                    Function0 tertiaryCallback = (Function0) this.tertiaryCallback;
                    // Arguments go in the same order the variant-0 constructor received them,
                    // followed by the composer and the derived flag word.
                    org.slf4j.helpers.n.m(title, (StakeInputViewData) detail, (WagerType) handler,
                            (androidx.compose.ui.s) modifier, flag, this.onEvent, (Function0) this.extra,
                            secondaryCallback, tertiaryCallback, composer, updatedChanged);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    androidx.compose.runtime.o composer = (androidx.compose.runtime.o) composerArg;
                    ((Integer) changedArg).getClass();
                    int updatedChanged = androidx.compose.runtime.d.f0(changed | 1);
                    CasinoWebAccompanistState state = (CasinoWebAccompanistState) this.extra;
                    Function1 tertiaryCallback = (Function1) this.tertiaryCallback;
                    // Reproduces the variant-1 constructor order, so the navigator comes from
                    // detail and the client comes from handler.
                    okhttp3.internal.platform.l.a((CasinoWebRequest) subject, (androidx.compose.ui.s) modifier, flag,
                            (WebViewNavigator) detail, this.onEvent, (Function1) this.secondaryCallback,
                            (AccompanistWebViewClient) handler, state, tertiaryCallback, composer, updatedChanged);
                    return Unit.INSTANCE;
                }
            default:
                {
                    androidx.compose.runtime.o composer = (androidx.compose.runtime.o) composerArg;
                    ((Integer) changedArg).getClass();
                    int updatedChanged = androidx.compose.runtime.d.f0(changed | 1);
                    String title = (String) subject;
                    Function0 secondaryCallback = (Function0) this.secondaryCallback;
                    Function1 onEvent = this.onEvent;
                    // extra, tertiaryCallback, handler and modifier are passed in that order,
                    // which restores the constructor's sequence extraAction, tertiaryCallback,
                    // handlerAction, leadingAction.
                    FanCashConvertUi.FanCashConvertContent(flag, title,
                            (NavigationPath.FanCashFlow.Destination) detail, (Function0) this.extra,
                            (Function0) this.tertiaryCallback, (Function0) handler, (Function0) modifier,
                            secondaryCallback, onEvent, composer, updatedChanged);
                    return Unit.INSTANCE;
                }
        }
    }
}
