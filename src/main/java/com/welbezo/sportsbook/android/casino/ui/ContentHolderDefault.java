package com.welbezo.sportsbook.android.casino.ui;

// Cached composable lambda wrapping an empty content block.
public abstract class ContentHolderDefault {
    public static final androidx.compose.runtime.internal.i defaultLambda;

    static {
        BlankContent blankContent = BlankContent.noArgContent;
        // Created once at class load with a fixed int key. Every caller shares this one wrapper
        // around noArgContent.
        defaultLambda = new androidx.compose.runtime.internal.i(-1505300917, blankContent, false);
    }
}
