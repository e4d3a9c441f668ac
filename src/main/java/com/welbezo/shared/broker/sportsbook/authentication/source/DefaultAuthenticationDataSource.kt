package com.welbezo.shared.broker.sportsbook.authentication.source

/**
 * File-private, so only code in this file can read it.
 */
private const val TOKEN_EXPIRE_TIME = 10
