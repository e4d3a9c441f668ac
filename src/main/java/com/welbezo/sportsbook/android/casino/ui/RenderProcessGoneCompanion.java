package com.welbezo.sportsbook.android.casino.ui;

/**
 * Companion of {@link RenderProcessGoneException}.
 */
public final class RenderProcessGoneCompanion {
}
