/*
 * Starts login when called with the screen's view data. It builds a coroutine body that passes the
 * captured collaborators, this call's view data and the state holders to the login credentials
 * routine, launches it in the stored scope, and stores the resulting job in jobState. The integer,
 * data, loading and error states go to the routine directly. jobState is not passed to the routine
 * and is only written here.
 */
package com.welbezo.sportsbook.android.auth.screens;

import android.content.Context;

import com.welbezo.shared.authenticationV2.login.LoginScreenActions;
import com.welbezo.shared.authenticationV2.login.model.LoginScreenViewData;
import com.welbezo.sportsbook.android.auth.utils.AuthPreferencesStore;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.credentials.CredentialManager;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

public final class LoginSubmitHandler implements Function1<LoginScreenViewData, Unit> {
    public final CoroutineScope coroutineScope;
    public final Function1 onEvent;
    public final LoginScreenActions screenActions;
    public final AuthPreferencesStore authHelper;
    public final boolean enabled;
    public final CredentialManager credentialManager;
    public final Context context;
    public final Function1 onResult;
    public final MutableIntState stateHolder;
    public final MutableState dataState;
    public final MutableState loadingState;
    public final MutableState errorState;
    public final MutableState jobState;

    public LoginSubmitHandler(CoroutineScope coroutineScope, Function1 onEvent, LoginScreenActions screenActions,
            AuthPreferencesStore authHelper, boolean enabled, CredentialManager credentialManager, Context context,
            Function1 onResult, MutableIntState stateHolder, MutableState dataState,
            MutableState loadingState, MutableState errorState,
            MutableState jobState) {
        this.coroutineScope = coroutineScope;
        this.onEvent = onEvent;
        this.screenActions = screenActions;
        this.authHelper = authHelper;
        this.enabled = enabled;
        this.credentialManager = credentialManager;
        this.context = context;
        this.onResult = onResult;
        this.stateHolder = stateHolder;
        this.dataState = dataState;
        this.loadingState = loadingState;
        this.errorState = errorState;
        this.jobState = jobState;
    }

    @Override
    public final Unit invoke(LoginScreenViewData it) {
        // The scope the lambda receives is not passed on; the routine gets only the continuation,
        // as its last argument. It also gets the view data given to this call, while every other
        // argument is the same on each call.
        Function2<CoroutineScope, Continuation<? super Unit>, Object> coroutine = (scope, continuation) ->
                LoginCredentialsCoroutineKt.loginCredentialsCoroutine(onEvent, screenActions, authHelper, enabled, it,
                credentialManager, context, onResult, stateHolder, dataState, loadingState, errorState, continuation);
        // Launches the login coroutine and keeps its job in state
        Job job = BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, coroutine);
        // Each call overwrites jobState with the newest job. This method does not cancel an
        // earlier job, so after two calls only the second job is held in state.
        jobState.setValue(job);
        return Unit.INSTANCE;
    }
}
