/*
 * Exposes a shared instance as INSTANCE; the class itself declares no state or methods.
 */
package com.welbezo.sportsbook.db.app;

public final class AppDatabaseHolder {
    public static final AppDatabaseHolder INSTANCE = new AppDatabaseHolder();
}
