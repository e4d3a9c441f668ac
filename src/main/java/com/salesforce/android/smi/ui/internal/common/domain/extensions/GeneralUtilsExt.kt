/*
 * Small shared helpers: lenient enum parsing, initials from a display name, logging of a Result
 * with its type name, a suspend wrapper that pads a block to a minimum duration measured with
 * InternalDate, and turning a Flow into a MutableStateFlow fed from a coroutine in a given scope.
 */
package com.salesforce.android.smi.ui.internal.common.domain.extensions

import com.salesforce.android.smi.common.api.Result

import java.util.logging.Level
import java.util.logging.Logger

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/**
 * Any exception from the lookup, including an unmatched name, returns defaultValue, which is null
 * unless given.
 */
internal inline fun <reified T : Enum<T>> enumValueOfOrDefault(name: String?, defaultValue: T? = null): T? {
    return try {
        enumValueOf<T>(name ?: "")
    } catch (e: Exception) {
        defaultValue
    }
}

internal val String.Companion.EMPTY_STRING: String get() = ""

internal val String.initials: String
    get() {
        // Example: "  ada  lovelace byron " splits into ada, lovelace and byron, giving "AB";
        // "cher" gives "C"; a blank string gives "".
        val initials = this.trim().split(" ").filter { it.isNotEmpty() }
        val first = if (initials.isNotEmpty()) initials.first().first().toString().uppercase() else ""
        val second = if (initials.size > 1) initials.last().first().toString().uppercase() else ""
        return first + second
    }

internal inline fun <reified T> Result<T>.log(logger: Logger) {
    val level = Level.INFO
    logger.log(level, "${T::class.java.simpleName} $this")
}

internal suspend fun <T> minimumWait(interval: Long, block: suspend () -> T): T {
    val start = InternalDate.currentTime()
    val result = block()

    // Wait out the remaining time so the whole call takes at least interval;
    // the delay is kept within 0..interval
    val elapsed = InternalDate.currentTime() - start
    // Example: interval 500 and a block taking 120 ms gives a delay of 380; a block taking 700 ms
    // is clamped to 0.
    val remainder = (interval - elapsed).coerceIn(0L, interval)
    delay(remainder)
    return result
}

internal fun <T> Flow<T>.mutableStateIn(scope: CoroutineScope, initialValue: T): MutableStateFlow<T> {
    val flow = MutableStateFlow(initialValue)
    // Collection runs until the scope is cancelled or the source completes, so later emissions
    // overwrite values set directly on the returned flow.
    scope.launch {
        this@mutableStateIn.collect(flow)
    }
    return flow
}
