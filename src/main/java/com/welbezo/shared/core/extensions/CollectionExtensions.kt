package com.welbezo.shared.core.extensions

import kotlin.collections.toList
import kotlin.reflect.KClass

/**
 * Returns the first element of type [T] or `null` if none is found.
 *
 * @return The first element of type [T] or `null` if none is found.
 */
inline fun <reified T> Iterable<*>.firstInstanceOrNull(): T? {
    return filterIsInstance<T>().firstOrNull()
}

/**
 * Returns the first element of type [T] satisfying the given [predicate].
 *  or `null` if none is found.
 *
 * @return The first element of type [T] satisfying the given [predicate]
 *  or `null` if none is found.
 */
inline fun <reified T> Iterable<*>.firstInstanceOrNull(predicate: (T) -> Boolean): T? {
    return filterIsInstance<T>().firstOrNull { predicate(it) }
}

/**
 * Returns true if the iterable contains an element of type [T].
 *
 * @return `true` if an element of type [T] is found, `false` otherwise.
 */
inline fun <reified T> Iterable<*>.containsInstance(): Boolean {
    // Filters the whole iterable before checking, rather than stopping at the first match.
    return filterIsInstance<T>().isNotEmpty()
}

/**
 *  Determines whether this list is equal to another list,
 *  treating them as equal if they have the same elements,
 *  ignoring the order of elements.
 *  List elements are compared structurally using the `equals` function.
 *
 * @param other the list to be compared with this list.
 *
 * @return true if the lists are equal, regardless of order.
 */
fun <T> Collection<T>.equalsIgnoringOrder(other: Collection<T>): Boolean {
    // Compares maps from hash code to elements, so duplicates count: [a, a] differs from [a].
    return this.groupBy { it.hashCode() } == other.groupBy { it.hashCode() }
}

/**
 * Finds the first element in the collection satisfying the given [predicate] along with its index.
 *
 * @param predicate A function to test each element of the collection for a condition.
 * @return A pair containing the index of the first matching element and the element itself, or a pair of `0` and `null` if no matching element is found.
 */
inline fun <T> Iterable<T>.firstOrNullWithIndex(predicate: (T) -> Boolean): Pair<Int, T?> {
    // Stops at the first match, so later elements are never tested.
    forEachIndexed { index, item ->
        if (predicate(item)) {
            return Pair(index, item)
        }
    }
    // A miss also reports index 0, so check the element for null, not the index.
    return Pair(0, null)
}

/**
 * Returns the single element from the collection if it contains exactly one element; otherwise, returns `null`.
 *
 * @return The single element or `null` if the collection is empty or contains more than one element.
 */
fun <T> Collection<T>.onlyElement(): T? {
    // Also null when the single element is itself null.
    return if (size == 1) this.firstOrNull() else null
}

/**
 * Returns the elements that are not instances of [klass] when [predicate] holds, otherwise a copy of all elements.
 */
inline fun <T, R : T> Collection<T>.removeInstanceIf(klass: KClass<R & Any>, predicate: () -> Boolean): List<T> =
    if (!predicate()) toList() else filterNot { klass.isInstance(it) }

/**
 * Wraps this value in a single-element list.
 */
fun <T : Any> T.toList(): List<T> = listOf(this)

/**
 * Wraps this value in a single-element list.
 */
fun <T> T.asList(): List<T> = listOf(this)
