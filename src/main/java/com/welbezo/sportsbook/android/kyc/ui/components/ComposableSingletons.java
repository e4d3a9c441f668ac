package com.welbezo.sportsbook.android.kyc.ui.components;

public abstract class ComposableSingletons {
    /**
     * Built once when this class loads. Every caller shares this single instance.
     */
    public static final androidx.compose.runtime.internal.i lambdaInstance = new androidx.compose.runtime.internal.i(1220428067, KycButtonContent.contentInstance, false);
}
