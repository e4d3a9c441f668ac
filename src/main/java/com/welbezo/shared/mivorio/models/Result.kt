/*
 * Sealed so when over Success (a value) or Error (an error) is exhaustive.
 */
package com.welbezo.shared.mivorio.models

sealed class Result<out T, out E> {
    public data class Success<T, out E>(
        public val value: T
    ) : Result<T, E>()

    public data class Error<out T, E>(
        public val error: E
    ) : Result<T, E>()
}
