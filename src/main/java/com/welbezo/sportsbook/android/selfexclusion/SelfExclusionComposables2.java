/*
 * Builds two shared values at class load, each by passing a MyBetsComponentsLambda and a
 * SwitchLambda to AuthContent.combine with different integer arguments (11 with 15, 12 with 16),
 * and exposes them through static getters.
 */
package com.welbezo.sportsbook.android.selfexclusion;

import com.welbezo.sportsbook.android.auth.AuthContent;
import com.welbezo.sportsbook.android.betslip.ui.SwitchLambda;
import com.welbezo.sportsbook.android.mybets.components.MyBetsComponentsLambda;

public abstract class SelfExclusionComposables2 {
    public static final androidx.appcompat.app.x first = AuthContent.combine(new MyBetsComponentsLambda(11), new SwitchLambda(15));
    public static final androidx.appcompat.app.x second = AuthContent.combine(new MyBetsComponentsLambda(12), new SwitchLambda(16));

    public static final androidx.appcompat.app.x getSecond() {
        return second;
    }

    public static final androidx.appcompat.app.x getFirst() {
        return first;
    }
}
