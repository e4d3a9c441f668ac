package com.welbezo.sportsbook.android.auth.screens;

import com.welbezo.sportsbook.android.auth.AuthResultNavigator;
import com.welbezo.shared.authentication.MFAInteractor;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import androidx.compose.ui.focus.FocusManager;

/**
 * Handles an MFA submission by building an MfaSubmitEffect for the submitted value and passing it
 * to a launch in the coroutine scope.
 */
public final class MfaSubmitHandler implements Function1 {
    public final FocusManager $autoLogin;
    public final CoroutineScope $coroutineScope;
    public final Function2 $navigateToWelcome;
    public final MFAInteractor $onSuccess;
    public final Function0<Unit> $scope;
    public final AuthResultNavigator $state;

    /**
     * Field names differ from what they hold: $onSuccess gets the interactor, $scope the
     * Function0, $autoLogin the focus manager, $state the navigator.
     */
    public MfaSubmitHandler(CoroutineScope coroutineScope, MFAInteractor interactor, Function0<Unit> scope, FocusManager focusManager, Function2 navigateToWelcome, AuthResultNavigator navigator) {
        this.$coroutineScope = coroutineScope;
        this.$onSuccess = interactor;
        this.$scope = scope;
        this.$autoLogin = focusManager;
        this.$navigateToWelcome = navigateToWelcome;
        this.$state = navigator;
    }

    @Override
    public final Object invoke(Object value) {
        // A new effect runs on every call, so this object shares nothing between submissions.
        BuildersKt.launch(this.$coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> MfaSubmitEffectKt.MfaSubmitEffect(value, this.$onSuccess, this.$scope, this.$autoLogin, this.$navigateToWelcome, this.$state, continuation));
        return Unit.INSTANCE;
    }
}
