package com.welbezo.shared.utils

import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import kotlinx.coroutines.launch

/**
 * Returns a function that can be called from a @Composable context, but actually
 * launches the [action] in a coroutine, which means that [action] can call any `suspend fun`
 */
@Composable
fun <T1> acceptInScope(action: suspend (T1) -> Unit): (T1) -> Unit {
    // The scope is remembered and cancelled when this call leaves composition, taking any
    // still-running action with it.
    val scope = rememberCoroutineScope()
    return { arg1 ->
        scope.launch {
            action(arg1)
        }
    }
}

/**
 * Returns a function that can be called from a @Composable context, but actually
 * launches the [action] in a coroutine, which means that [action] can call any `suspend fun`
 */
@Composable
fun <T1, T2> acceptInScope(action: suspend (T1, T2) -> Unit): (T1, T2) -> Unit {
    val scope = rememberCoroutineScope()
    return { arg1, arg2 ->
        scope.launch {
            action(arg1, arg2)
        }
    }
}

/**
 * Returns a function that can be called from a @Composable context, but actually
 * launches the [action] in a coroutine, which means that [action] can call any `suspend fun`
 */
@Composable
fun runInScope(action: suspend () -> Unit): () -> Unit {
    val scope = rememberCoroutineScope()
    // Each call launches a separate coroutine, so rapid calls run concurrently rather than queued.
    return {
        scope.launch {
            action()
        }
    }
}
