package com.welbezo.sportsbook.android.casino.web.accompanist;

import androidx.appcompat.app.x;

import com.welbezo.sportsbook.android.auth.AuthContent;
import com.welbezo.sportsbook.android.betslip.ui.SwitchLambda;

public abstract class WebViewDefaults {
    public static final x defaultHost;

    static {
        SwitchLambda switchLambda = new SwitchLambda(4);
        // Built once when the class loads and shared by every user of defaultHost.
        defaultHost = AuthContent.create(new LambdaDispatcher(0), switchLambda);
    }
}
