package com.welbezo.sportsbook.android.bootstrap;

import androidx.compose.runtime.D1;
import androidx.compose.runtime.h0;
import androidx.navigation.v0;

import com.welbezo.shared.bootstrap.BootstrapStatus;
import com.welbezo.shared.cards.creator.CreatorComposeHelpers;
import com.welbezo.sportsbook.android.debug.NavigationTarget;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Body of the bootstrap route: reads the view model status, keeps its callbacks across
 * recompositions and draws the bootstrap screen.
 */
public final class BootstrapScreenContent implements kotlin.jvm.functions.m {
    public final BootstrapActivity activity;
    public final NavigationTarget debugLogger;
    public final v0 navController;
    public final com.airbnb.lottie.compose.z lottieComposition;

    public BootstrapScreenContent(BootstrapActivity activity, v0 navController, NavigationTarget debugLogger, com.airbnb.lottie.compose.z lottieComposition) {
        this.activity = activity;
        this.navController = navController;
        this.debugLogger = debugLogger;
        this.lottieComposition = lottieComposition;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        androidx.compose.animation.t composable = (androidx.compose.animation.t) obj;
        androidx.navigation.s backStackEntry = (androidx.navigation.s) obj2;
        androidx.compose.runtime.o composer = (androidx.compose.runtime.o) obj3;
        CreatorComposeHelpers.checkLambdaArgs((Number) obj4, composable, "$this$composable", backStackEntry, "it");
        int noValue = BootstrapActivity.NO_VALUE;
        D1 bootstrapStateAsState = androidx.compose.runtime.d.y(this.activity.getViewModel().bootstrapStatus, composer, 0);
        BootstrapStatus bootstrapStatus = (BootstrapStatus) bootstrapStateAsState.getValue();
        androidx.compose.runtime.s composerImpl = (androidx.compose.runtime.s) composer;
        composerImpl.W(313548913);
        boolean changed = composerImpl.h(bootstrapStateAsState) | composerImpl.j(this.activity) | composerImpl.j(this.navController);
        Object cached = composerImpl.M();
        h0 empty = androidx.compose.runtime.n.a;
        // A new coroutine object is made when any of the three inputs reports a change or nothing
        // has been stored yet; otherwise the stored one is reused.
        if (changed || cached == empty) {
            cached = new BootstrapNavigationCoroutine(this.activity, this.navController, bootstrapStateAsState, null);
            composerImpl.g0(cached);
        }
        composerImpl.r(false);
        // The status value read above is passed alongside the coroutine, which holds the state
        // object itself and so can see later values.
        androidx.compose.runtime.d.f(composerImpl, bootstrapStatus, (Function2) cached);
        com.airbnb.lottie.a composition = (com.airbnb.lottie.a) this.lottieComposition.getValue();
        // isFailure and the message are read from the state again; any status that is not Failure
        // gives false and a null message.
        boolean isFailure = ((BootstrapStatus) bootstrapStateAsState.getValue()) instanceof BootstrapStatus.Failure;
        BootstrapViewModel viewModel = this.activity.getViewModel();
        composerImpl.W(313597828);
        boolean retryChanged = composerImpl.j(viewModel);
        Object retryCached = composerImpl.M();
        // The retry reference depends only on the view model, so a new activity with the same view
        // model keeps the stored one.
        if (retryChanged || retryCached == empty) {
            retryCached = new RetryReference(viewModel);
            composerImpl.g0(retryCached);
        }
        composerImpl.r(false);
        Function0 onRetry = (Function0) ((kotlin.reflect.g) retryCached);
        BootstrapStatus currentStatus = (BootstrapStatus) bootstrapStateAsState.getValue();
        BootstrapStatus.Failure failure = currentStatus instanceof BootstrapStatus.Failure ? (BootstrapStatus.Failure) currentStatus : null;
        String message = failure != null ? failure.getMessage() : null;
        composerImpl.W(313602519);
        boolean debugChanged = composerImpl.j(this.navController) | composerImpl.j(this.debugLogger);
        Object debugCached = composerImpl.M();
        if (debugChanged || debugCached == empty) {
            // Id 0 is passed, though any id gives the same navigation to the target's route.
            debugCached = new DebugLogAction(this.navController, this.debugLogger, 0);
            composerImpl.g0(debugCached);
        }
        composerImpl.r(false);
        // Throws NullPointerException here if debugLogger is null, before anything is drawn.
        this.debugLogger.getClass();
        coil3.network.g.d(composition, isFailure, onRetry, message, (Function0) debugCached, composerImpl, 0);
        return Unit.a;
    }
}
