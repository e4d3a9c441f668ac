/*
 * Common parent type of SuspendInitializer and ModuleInitializer; it declares no methods.
 */
package com.welbezo.sportsbook.android.initializer;

public interface Initializer {
}
