/*
 * Login-screen click handler that reads the stored view data and sends an action to the callback.
 * Variant 0 maps the navigation button's kind to a close or back action. Variants 1 and 2 forward
 * the navigation button's own action, and any other variant forwards the user-info clear button's
 * action. The two-argument constructor always gives variant 0.
 */
package com.welbezo.sportsbook.android.auth.screens;

import com.welbezo.shared.authenticationV2.login.LoginScreenInputActions;
import com.welbezo.shared.authenticationV2.login.model.LoginScreenViewData;
import com.welbezo.shared.core.commonui.NavigationButtonViewData;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class LoginNavigationAction implements Function0 {
    // Selects which click handler this instance runs
    public final int variant;
    public final LoginScreenViewData viewData;
    public final Function1 onAction;

    public LoginNavigationAction(LoginScreenViewData viewData, Function1 onAction) {
        variant = 0;
        this.viewData = viewData;
        this.onAction = onAction;
    }

    public LoginNavigationAction(Function1 onAction, LoginScreenViewData viewData, int variant) {
        this.variant = variant;
        this.onAction = onAction;
        this.viewData = viewData;
    }

    @Override
    public final Object invoke() {
        switch (variant) {
            case 0:
                {
                    NavigationButtonViewData<LoginScreenInputActions> navigationButtonViewData = viewData.getNavigationButtonViewData();
                    // Close is checked first and a Back button reaches the else branch. Any other
                    // kind of navigation button throws NoWhenBranchMatchedException instead of
                    // being ignored.
                    boolean isClose = navigationButtonViewData instanceof NavigationButtonViewData.Close;
                    Function1 onAction = this.onAction;
                    if (isClose) {
                        onAction.invoke(new LoginScreenInputActions.ClosePressed(true));
                    } else {
                        if (!(navigationButtonViewData instanceof NavigationButtonViewData.Back)) {
                            throw new NoWhenBranchMatchedException();
                        }
                        onAction.invoke(new LoginScreenInputActions.BackPressed(true));
                    }
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    // Variants 1 and 2 run identical code. The action object is passed on without
                    // a type check, so the callback must accept whatever the button carries.
                    Object action = viewData.getNavigationButtonViewData().getAction();
                    this.onAction.invoke(action);
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    Object action = viewData.getNavigationButtonViewData().getAction();
                    this.onAction.invoke(action);
                    return Unit.INSTANCE;
                }
            default:
                {
                    // Reads through the user info to its clear button, so every variant above 2 or
                    // below 0 depends on that chain returning non-null values.
                    Object action = viewData.getUserInfo().getClearButtonViewData().getAction();
                    this.onAction.invoke(action);
                    return Unit.INSTANCE;
                }
        }
    }
}
