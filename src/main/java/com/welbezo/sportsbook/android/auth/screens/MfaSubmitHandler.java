package com.welbezo.sportsbook.android.auth.screens;

import com.welbezo.sportsbook.android.auth.AuthResultNavigator;
import com.welbezo.shared.authentication.MFAInteractor;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Handles an MFA submission by building an MfaSubmitEffect for the submitted value and passing it
 * to G.D with the coroutine scope.
 */
public final class MfaSubmitHandler implements Function1 {
    public final androidx.compose.ui.focus.j $autoLogin;
    public final kotlinx.coroutines.internal.c $coroutineScope;
    public final Function2 $navigateToWelcome;
    public final MFAInteractor $onSuccess;
    public final Function0<Unit> $scope;
    public final AuthResultNavigator $state;

    /**
     * Field names differ from what they hold: $onSuccess gets the interactor, $scope the
     * Function0, $autoLogin the focus manager, $state the navigator.
     */
    public MfaSubmitHandler(kotlinx.coroutines.internal.c coroutineScope, MFAInteractor interactor, Function0<Unit> scope, androidx.compose.ui.focus.j focusManager, Function2 navigateToWelcome, AuthResultNavigator navigator) {
        this.$coroutineScope = coroutineScope;
        this.$onSuccess = interactor;
        this.$scope = scope;
        this.$autoLogin = focusManager;
        this.$navigateToWelcome = navigateToWelcome;
        this.$state = navigator;
    }

    @Override
    public final Object invoke(Object value) {
        // A new effect is built on every call, so this object shares nothing between submissions.
        MfaSubmitEffect mfaSubmitEffect = new MfaSubmitEffect(value, null, this.$onSuccess, this.$scope, this.$autoLogin, this.$navigateToWelcome, this.$state);
        kotlinx.coroutines.G.D(this.$coroutineScope, null, null, mfaSubmitEffect, 3);
        return Unit.INSTANCE;
    }
}
