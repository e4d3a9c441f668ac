/*
 * Timber debug tree with no overrides; it logs exactly as DebugTree does.
 */
package com.welbezo.sportsbook.android;

public final class AppLogTree extends timber.log.Timber.DebugTree {}
