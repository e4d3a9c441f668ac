package com.welbezo.shared.utils

/**
 * Will return the [value] value if the original is null ie. an Elvis operator
 *
 * @param T the type of the original value
 * @param value a block that will return the [T] value if [this] is null
 * @return [this] or [value]
 */
fun <T> T?.orElse(value: () -> T): T = this ?: value()

/**
 * Casts the value to [T], throwing if it is not a [T].
 */
inline fun <reified T : Any> Any?.requireAs(): T =
    if (this is T) {
        // Throws NullPointerException both for a null receiver and for a value of another type.
        this
    } else {
        throw NullPointerException()
    }

/**
 * Casts the value to [T], or returns null if it is not a [T].
 */
inline fun <reified T : Any> Any?.castAs(): T? =
    if (this is T) {
        this
    } else {
        null
    }
