package com.welbezo.sportsbook.core.ui.toaster;

/**
 * Declares no members, so an implementing class needs no methods.
 */
public interface Toaster {
}
