package com.welbezo.sportsbook.android.auth.screens;

import android.content.Context;

import com.welbezo.shared.authenticationV2.login.LoginScreenActions;
import com.welbezo.shared.authenticationV2.login.model.LoginScreenViewData;
import com.welbezo.sportsbook.android.auth.utils.AuthPreferencesStore;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Takes the current login view data and starts the login coroutine with it. Each call launches a
 * new job and overwrites the stored one in jobState.
 */
public final class LoginSubmitHandler implements Function1 {
    public final kotlinx.coroutines.C coroutineScope;
    public final Function1 onEvent;
    public final LoginScreenActions screenActions;
    public final AuthPreferencesStore authHelper;
    public final boolean enabled;
    public final androidx.credentials.m credentialManager;
    public final Context context;
    public final Function1 onResult;
    public final androidx.compose.runtime.n0 stateHolder;
    public final androidx.compose.runtime.q0 dataState;
    public final androidx.compose.runtime.q0 loadingState;
    public final androidx.compose.runtime.q0 errorState;
    public final androidx.compose.runtime.q0 jobState;

    public LoginSubmitHandler(kotlinx.coroutines.C coroutineScope, Function1 onEvent, LoginScreenActions screenActions,
            AuthPreferencesStore authHelper, boolean enabled, androidx.credentials.m credentialManager, Context context,
            Function1 onResult, androidx.compose.runtime.n0 stateHolder, androidx.compose.runtime.q0 dataState,
            androidx.compose.runtime.q0 loadingState, androidx.compose.runtime.q0 errorState,
            androidx.compose.runtime.q0 jobState) {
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
    public final Object invoke(Object o) {
        // Throws ClassCastException if called with anything but LoginScreenViewData.
        LoginScreenViewData it = (LoginScreenViewData) o;
        // The coroutine gets the view data passed to this call. Every other argument is this
        // handler's fixed state.
        LoginCredentialsCoroutine coroutine = new LoginCredentialsCoroutine(onEvent, screenActions, authHelper, enabled, it,
                credentialManager, context, onResult, stateHolder, dataState, loadingState, errorState, null);
        // Launches the login coroutine and keeps its job in state
        kotlinx.coroutines.G0 job = kotlinx.coroutines.G.D(coroutineScope, null, null, coroutine, 3);
        // Only the newest job stays in jobState. No earlier job is cancelled here, so two launches
        // can be running at once.
        jobState.setValue(job);
        return Unit.INSTANCE;
    }
}
