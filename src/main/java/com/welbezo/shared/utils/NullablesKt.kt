package com.welbezo.shared.utils

/**
 * Combines two nullable values into a single value when both are non-null.
 *
 * @param f lambda that accepts the two arguments and returns a value
 * @return the value of [f], or null if any argument is null
 */
fun <A : Any, B : Any, C : Any> zip(
    a: A?,
    b: B?,
    f: (A, B) -> C,
): C? = if (a != null && b != null) f(a, b) else null

/**
 * Used for combining three nullable values.
 *
 * @param f lambda that accepts the three arguments and returns a value
 * @return the value of [f], or null if any argument is null
 */
fun <A : Any, B : Any, C : Any, D : Any> zip(
    a: A?,
    b: B?,
    c: C?,
    f: (A, B, C) -> D,
): D? =
    if (a != null && b != null && c != null) {
        // f runs only when every argument is non-null. Its result is non-null, so null always
        // means a missing argument.
        f(a, b, c)
    } else {
        null
    }

/**
 * Used for combining four nullable values.
 *
 * @param f lambda that accepts the four arguments and returns a value
 * @return the value of [f], or null if any argument is null
 */
fun <A : Any, B : Any, C : Any, D : Any, E : Any> zip(
    a: A?,
    b: B?,
    c: C?,
    d: D?,
    f: (A, B, C, D) -> E,
): E? =
    if (a != null && b != null && c != null && d != null) {
        // Any single null short-circuits, and f is never invoked.
        f(a, b, c, d)
    } else {
        null
    }
