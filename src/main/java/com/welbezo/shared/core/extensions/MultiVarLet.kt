package com.welbezo.shared.core.extensions

import com.welbezo.shared.core.Quadruple
import com.welbezo.shared.core.Quintuple

/**
 * Calls the specified function [block] with the value of this pair
 * if none of the components are `null`. If any component is `null`, calling
 * this method has no effect and it simply returns `null`.
 *
 * @return an instance of type [R] or `null`
 */
inline infix fun <T1: Any, T2: Any, R: Any> Pair<T1?, T2?>.lets(block: (T1, T2) -> R): R? {
    val (t1, t2) = this
    // Destructuring into locals lets them smart-cast to non-null; block never runs when any
    // component is null.
    return if (t1 == null || t2 == null) null else block(t1, t2)
}


/**
 * Same rule for three components: block runs only when all are non-null.
 */
inline infix fun <T1: Any, T2: Any, T3: Any, R: Any> Triple<T1?, T2?, T3?>.lets(block: (T1, T2, T3) -> R): R? {
    val (t1, t2, t3) = this
    return if (t1 == null || t2 == null || t3 == null) null else block(t1, t2, t3)
}

inline infix fun <T1: Any, T2: Any, T3: Any, T4: Any, R: Any> Quadruple<T1?, T2?, T3?, T4?>.lets(block: (T1, T2, T3, T4) -> R): R? {
    val (t1, t2, t3, t4) = this
    // A null from block and a null component give the same result, so callers cannot tell them
    // apart.
    return if (t1 == null || t2 == null || t3 == null || t4 == null) null else block(t1, t2, t3, t4)
}

inline infix fun <T1: Any, T2: Any, T3: Any, T4: Any, T5: Any, R: Any> Quintuple<T1?, T2?, T3?, T4?, T5?>.lets(block: (T1, T2, T3, T4, T5) -> R): R? {
    val (t1, t2, t3, t4, t5) = this
    return if (t1 == null || t2 == null || t3 == null || t4 == null || t5 == null) null else block(t1, t2, t3, t4, t5)
}
