/*
 * A bounded list in insertion order that reports repeated items, read by callers as snapshots.
 */
package com.welbezo.shared.core

// Keeps at most [limit] items, dropping the oldest one when the limit is exceeded.
class LimitedList<T>(private val limit: Int) {
    private val internalList = mutableListOf<T>()


    /**
     * The return value says whether an equal item was already present, but the duplicate is still
     * appended. With limit 2 and contents [a, b], add(a) returns true and leaves [b, a].
     */
    fun add(item: T): Boolean {
        println("****** adding (${internalList.size}) item: $item")
        var isInList = false
        if (internalList.contains(item)) {
            println("****** item is in list")
            isInList = true
        }

        internalList.add(item)

        // At most one element is removed per add, which is enough because each add grows the list
        // by exactly one.
        if (internalList.size > limit) internalList.removeAt(0)

        return isInList
    }

    fun clear() {
        internalList.clear()
    }

    override fun equals(other: Any?): Boolean {
        return super.equals(other)
    }

    /**
     * Returns a copy, so callers cannot change the internal list through it.
     */
    val list: List<T>
        get() = internalList.toList()

}
