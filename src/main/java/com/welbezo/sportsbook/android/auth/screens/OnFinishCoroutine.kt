package com.welbezo.sportsbook.android.auth.screens

/**
 * Invokes [onFinish] from a coroutine.
 */
suspend fun onFinishCoroutine(onFinish: () -> Unit) = onFinish()
