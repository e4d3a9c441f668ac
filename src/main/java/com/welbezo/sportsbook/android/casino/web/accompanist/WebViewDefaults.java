/*
 * Holds one shared Compose Saver, built at class load, with a SwitchLambda(4) as its save function
 * and a LambdaDispatcher(0) as its restore function.
 */
package com.welbezo.sportsbook.android.casino.web.accompanist;

import androidx.compose.runtime.saveable.Saver;
import androidx.compose.runtime.saveable.SaverKt;

import com.welbezo.sportsbook.android.betslip.ui.SwitchLambda;

public abstract class WebViewDefaults {
    public static final Saver defaultHost;

    static {
        SwitchLambda switchLambda = new SwitchLambda(4);
        defaultHost = SaverKt.Saver(switchLambda, new LambdaDispatcher(0));
    }
}
