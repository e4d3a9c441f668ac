package com.welbezo.sportsbook.android.bootstrap;

public abstract class BootstrapComposables {
    public static final androidx.compose.runtime.internal.i firstContent;
    public static final androidx.compose.runtime.internal.i secondContent;

    static {
        // Both holders are built once at class load: firstContent holds the retry button content,
        // secondContent the debug menu button content.
        ActionButtonContent actionButtonContent = ActionButtonContent.RETRY_BUTTON;
        firstContent = new androidx.compose.runtime.internal.i(-1753876236, actionButtonContent, false);
        ActionButtonContent actionButtonContent2 = ActionButtonContent.DEBUG_MENU_BUTTON;
        secondContent = new androidx.compose.runtime.internal.i(-1829300273, actionButtonContent2, false);
    }
}
