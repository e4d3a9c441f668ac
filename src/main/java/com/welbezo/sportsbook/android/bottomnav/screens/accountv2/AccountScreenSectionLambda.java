/*
 * Holds the inputs of one of two composable sections and replays them as a function of a Composer
 * and a changed mask. Kind 0 draws the account details content with an item-selected reference
 * built from the interactor and cached through the composer; kind 1 draws the timeout limit submit
 * section with a cached TimeoutSubmitAction. In both branches the body is replaced by a call to Q
 * when the low two bits of the mask equal 2 and D returns true. The q0 field carries the footer
 * for kind 0 and shared state for kind 1.
 */
package com.welbezo.sportsbook.android.bottomnav.screens.accountv2;

import androidx.compose.foundation.layout.Z0;
import androidx.compose.material.m4;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.q0;

import com.welbezo.shared.accountdetails.AccountDetailsV2Interactor;
import com.welbezo.shared.accountdetails.model.AccountDetailsV2ViewData;
import com.welbezo.shared.core.commonui.FooterViewData;
import com.welbezo.shared.limits.model.LimitTimeoutViewData;
import com.welbezo.sportsbook.android.betslip.betslipnew.BetslipActionHandler;
import com.welbezo.sportsbook.android.bottomnav.screens.limits.LimitsScreensKt;
import com.welbezo.sportsbook.android.onboarding.screens.ScreenContentLambda;
import com.welbezo.sportsbook.android.responsiblegaming.components.ResponsibleGamingSection;
import com.welbezo.sportsbook.android.responsiblegaming.components.TimeoutSubmitAction;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KFunction;

public final class AccountScreenSectionLambda implements Function2 {

    /**
     * 0 selects account details; every other value takes the timeout branch.
     */
    public final int kind;

    public final Object input;
    public final Object viewData;
    public final Object extras;
    public final Object dependency;
    public final Function1 onClick;
    /**
     * Despite its name, this slot holds a BetslipActionHandler for kind 0 and a Z0 padding for
     * kind 1.
     */
    public final Object modifier;
    public final q0 state;

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (kind) {
            case 0:
                {
                    Composer composer = (Composer) composerArg;
                    // Skip when the composer reports nothing changed
                    if ((((Number) changedArg).intValue() & 3) != 2 || !((ComposerImpl) composer).D()) {
                        // The footer is read from state on every pass rather than fixed at
                        // construction.
                        FooterViewData value = (FooterViewData) state.getValue();
                        ComposerImpl composerImpl = (ComposerImpl) composer;
                        composerImpl.W(1211274072);
                        AccountDetailsV2Interactor interactor = (AccountDetailsV2Interactor) dependency;
                        // A new AccountDetailsItemSelectedRef3 is built and handed to g0 only when
                        // j reports a change for the interactor or M returns the n.a sentinel;
                        // otherwise the value returned by M is reused.
                        boolean changed = composerImpl.j(interactor);
                        Object value2 = composerImpl.M();
                        if (changed || value2 == androidx.compose.runtime.n.a) {
                            value2 = new AccountDetailsItemSelectedRef3(interactor);
                            composerImpl.g0(value2);
                        }
                        KFunction itemSelectedRef = (KFunction) value2;
                        composerImpl.r(false);
                        // The mask passed on is the constant 0, not a value derived from
                        // changedArg.
                        AccountV2Composables.AccountDetailsContent((androidx.compose.ui.s) input, (AccountDetailsV2ViewData) viewData, value, (List) extras, (Function1) itemSelectedRef, onClick, (BetslipActionHandler) modifier, composerImpl, 0);
                        return Unit.INSTANCE;
                    }
                    ((ComposerImpl) composer).Q();
                    return Unit.INSTANCE;
                }
            default:
                {
                    Composer composer = (Composer) composerArg;
                    if ((((Number) changedArg).intValue() & 3) != 2 || !((ComposerImpl) composer).D()) {
                        LimitTimeoutViewData timeoutViewData = (LimitTimeoutViewData) input;
                        String buttonText = timeoutViewData.getButtonText();
                        ComposerImpl composer2 = (ComposerImpl) composer;
                        composer2.W(-1302889972);
                        // The checks are joined with | rather than ||, so h and j run for every
                        // input even when an earlier one already reports a change.
                        boolean changed = composer2.h(onClick);
                        kotlinx.coroutines.internal.c scope = (kotlinx.coroutines.internal.c) viewData;
                        boolean changed2 = changed | composer2.j(scope) | composer2.j((m4) extras);
                        ResponsibleGamingSection section = (ResponsibleGamingSection) dependency;
                        boolean changed3 = changed2 | composer2.h(section);
                        Object value3 = composer2.M();
                        if (changed3 || value3 == androidx.compose.runtime.n.a) {
                            // The action captures onClick, the scope, the section, state and the
                            // sheet state; its last argument is null.
                            value3 = new TimeoutSubmitAction(onClick, scope, section, state, (m4) extras, null);
                            composer2.g0(value3);
                        }
                        Function2 onSubmit = (Function2) value3;
                        composer2.r(false);
                        // The padding in modifier is applied through b.u to p.a, and the content
                        // block wraps a ScreenContentLambda with the timeout data and 13; the
                        // remaining integers pass unchanged.
                        LimitsScreensKt.LimitSubmitSection(buttonText, onSubmit, androidx.compose.foundation.layout.b.u(androidx.compose.ui.p.a, (Z0) modifier), null, null, androidx.compose.runtime.internal.j.d(-733423207, new ScreenContentLambda(timeoutViewData, 13), composer2), composer2, 196608, 24);
                        return Unit.INSTANCE;
                    }
                    ((ComposerImpl) composer).Q();
                    return Unit.INSTANCE;
                }
        }
    }

    /**
     * Kind 0: the list goes into extras, the interactor into dependency and the betslip handler
     * into modifier.
     */
    public AccountScreenSectionLambda(androidx.compose.ui.s modifier, AccountDetailsV2ViewData accountDetailsV2ViewData, List items, AccountDetailsV2Interactor accountDetailsV2Interactor, Function1 function1, BetslipActionHandler betslipActionHandler, q0 footerState) {
        this.kind = 0;
        this.input = modifier;
        this.viewData = accountDetailsV2ViewData;
        this.extras = items;
        this.dependency = accountDetailsV2Interactor;
        this.onClick = function1;
        this.modifier = betslipActionHandler;
        this.state = footerState;
    }

    /**
     * Kind 1: the submit callback fills onClick and the coroutine scope fills viewData.
     */
    public AccountScreenSectionLambda(LimitTimeoutViewData timeoutViewData, Function1 onSubmit, kotlinx.coroutines.internal.c scope, m4 sheetState, ResponsibleGamingSection section, Z0 padding, q0 state) {
        this.kind = 1;
        this.input = timeoutViewData;
        this.onClick = onSubmit;
        this.viewData = scope;
        this.extras = sheetState;
        this.dependency = section;
        this.modifier = padding;
        this.state = state;
    }
}
