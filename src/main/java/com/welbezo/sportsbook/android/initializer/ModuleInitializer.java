package com.welbezo.sportsbook.android.initializer;

/**
 * Declares no members beyond Initializer, which itself has none.
 */
public interface ModuleInitializer extends Initializer {
}
