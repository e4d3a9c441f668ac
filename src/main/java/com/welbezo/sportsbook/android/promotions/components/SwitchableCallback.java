/*
 * Wraps a no-argument function and runs it when invoke is called, with kind choosing among 29
 * numbered cases and a default. Most branches call the function and drop its result. Kind 1
 * tolerates a null function, and kinds 6, 8 and 9 treat the result as a NavController and navigate
 * with it. Every branch returns Unit.INSTANCE when it completes.
 */
package com.welbezo.sportsbook.android.promotions.components;

import androidx.navigation.NavController;

import com.welbezo.sportsbook.android.auth.AuthNavigator;
import com.welbezo.sportsbook.android.navigation.TimeoutScreen;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

// Shared callback wrapper; kind selects what is done with the wrapped function's result.
public final class SwitchableCallback implements Function0 {
    /**
     * Fixed for the object's life. Values 0 to 28 have their own cases; any other value, negative
     * ones included, falls to the default, which acts like case 0.
     */
    public final int kind;
    /**
     * Must be non-null for every kind except 1. For kinds 6, 8 and 9 it must return a
     * NavController, since any other type fails the cast with ClassCastException.
     */
    public final Function0 callback;

    public SwitchableCallback(Function0 callback, int kind) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                {
                    this.callback.invoke();
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    // Only this case checks for null. With a null callback it does nothing and
                    // still returns Unit.INSTANCE, while every other case would throw
                    // NullPointerException.
                    Function0 optionalCallback = this.callback;
                    if (optionalCallback != null) {
                        optionalCallback.invoke();
                    }
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    this.callback.invoke();
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    this.callback.invoke();
                    return Unit.INSTANCE;
                }
            case 4:
                {
                    this.callback.invoke();
                    return Unit.INSTANCE;
                }
            case 5:
                {
                    this.callback.invoke();
                    return Unit.INSTANCE;
                }
            case 6:
                // The function is called only when this callback fires, so the NavController it
                // returns is the current one at that moment; that controller is then handed to
                // AuthNavigator.navigateToLogin.
                AuthNavigator.navigateToLogin((NavController) this.callback.invoke());
                return Unit.INSTANCE;
            case 7:
                {
                    this.callback.invoke();
                    return Unit.INSTANCE;
                }
            case 8:
                ((NavController) this.callback.invoke()).navigate("edit_profile", null, null);
                return Unit.INSTANCE;
            case 9:
                ((NavController) this.callback.invoke()).navigate(TimeoutScreen.INSTANCE, null, null);
                return Unit.INSTANCE;
            case 10:
                {
                    this.callback.invoke();
                    return Unit.INSTANCE;
                }
            case 11:
                {
                    this.callback.invoke();
                    return Unit.INSTANCE;
                }
            case 12:
                {
                    this.callback.invoke();
                    return Unit.INSTANCE;
                }
            case 13:
                {
                    this.callback.invoke();
                    return Unit.INSTANCE;
                }
            case 14:
                {
                    this.callback.invoke();
                    return Unit.INSTANCE;
                }
            case 15:
                {
                    this.callback.invoke();
                    return Unit.INSTANCE;
                }
            case 16:
                {
                    this.callback.invoke();
                    return Unit.INSTANCE;
                }
            case 17:
                {
                    this.callback.invoke();
                    return Unit.INSTANCE;
                }
            case 18:
                {
                    this.callback.invoke();
                    return Unit.INSTANCE;
                }
            case 19:
                {
                    this.callback.invoke();
                    return Unit.INSTANCE;
                }
            case 20:
                {
                    this.callback.invoke();
                    return Unit.INSTANCE;
                }
            case 21:
                {
                    this.callback.invoke();
                    return Unit.INSTANCE;
                }
            case 22:
                {
                    this.callback.invoke();
                    return Unit.INSTANCE;
                }
            case 23:
                {
                    this.callback.invoke();
                    return Unit.INSTANCE;
                }
            case 24:
                {
                    this.callback.invoke();
                    return Unit.INSTANCE;
                }
            case 25:
                {
                    this.callback.invoke();
                    return Unit.INSTANCE;
                }
            case 26:
                {
                    this.callback.invoke();
                    return Unit.INSTANCE;
                }
            case 27:
                {
                    this.callback.invoke();
                    return Unit.INSTANCE;
                }
            case 28:
                {
                    this.callback.invoke();
                    return Unit.INSTANCE;
                }
            default:
                {
                    // Reached for any kind outside 0 to 28, so an unexpected value still runs the
                    // callback instead of failing.
                    this.callback.invoke();
                    return Unit.INSTANCE;
                }
        }
    }
}
