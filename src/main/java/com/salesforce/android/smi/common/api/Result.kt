package com.salesforce.android.smi.common.api

/**
 * Outcome of an operation: still [Loading], [Empty], a [Success] carrying data, or an [Error].
 */
public sealed class Result<out R> {

    public data class Success<out T>(public val data: T) : Result<T>()
    public object Loading : Result<Nothing>()
    public object Empty : Result<Nothing>()
    public data class Error(public val exception: Exception) : Result<Nothing>()

    /**
     * Each case prints as Name[...] or just its name.
     */
    override fun toString(): String {
        return when (this) {
            is Success<*> -> "Success[data=$data]"
            is Error -> "Error[exception=$exception]"
            // Empty and Loading are singletons, so they are matched by equality rather than by
            // type.
            Empty -> "Empty"
            Loading -> "Loading"
        }
    }
}
