package com.welbezo.sportsbook.core.ui.toaster;

/**
 * Shows short messages to the user.
 */
public interface Toaster {
    void showToast(String msg);
}
