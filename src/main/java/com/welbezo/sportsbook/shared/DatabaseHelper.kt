package com.welbezo.sportsbook.shared

/**
 * Holder of the app's local database, registered as a Koin single next to the SQLDelight driver
 * it is built beside.
 */
class DatabaseHelper
