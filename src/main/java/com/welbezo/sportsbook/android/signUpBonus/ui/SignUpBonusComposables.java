/*
 * Exposes one static wrapper around SignUpBonusContentLambda.INSTANCE, built with a fixed numeric
 * key.
 */
package com.welbezo.sportsbook.android.signUpBonus.ui;

import androidx.compose.runtime.internal.i;

public abstract class SignUpBonusComposables {
    public static final i contentLambda = new i(2043662539, SignUpBonusContentLambda.INSTANCE, false);
}
