package com.welbezo.shared.broker.sportsbook.accountpreferences

/**
 * File-private, so no other file can refer to this key.
 */
private const val CACHE_KEY = "prefs"
