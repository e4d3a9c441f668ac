/*
 * Turns one of two MFA screen controls into a no-argument callback that passes that control's
 * action to onAction and returns Unit.
 */
package com.welbezo.sportsbook.android.auth.screens;

import com.welbezo.shared.authenticationV2.mfa.model.MFAScreenViewData;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class MfaScreenAction implements Function0 {
    public final int caseIndex;
    public final Function1 $onAction;
    public final MFAScreenViewData $screenData;

    public MfaScreenAction(Function1 function1, MFAScreenViewData mFAScreenViewData, int i2) {
        this.caseIndex = i2;
        this.$onAction = function1;
        this.$screenData = mFAScreenViewData;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        // Index 0 sends the resend link's action; any other index, such as 1, sends the main
        // button's action. Both are read from screenData when invoke runs, so they follow the
        // screen data's current values.
        switch (this.caseIndex) {
            case 0:
                this.$onAction.invoke(this.$screenData.getResendLink().getAction());
                return unit;
            default:
                this.$onAction.invoke(this.$screenData.getButton().getAction());
                return unit;
        }
    }
}
