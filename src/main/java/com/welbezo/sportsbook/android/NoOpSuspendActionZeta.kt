/*
 * Declared suspend but never suspends: ignores its nullable argument and returns Unit.
 */
package com.welbezo.sportsbook.android

internal suspend fun NoOpSuspendActionZeta(StateFlow: Any?) = Unit
