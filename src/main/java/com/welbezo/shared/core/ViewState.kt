package com.welbezo.shared.core

import kotlinx.serialization.Serializable

// UI state holder: loaded data, an error, loading or empty. itemType names the current state.
@Serializable
sealed class ViewState<out T, out E>(val itemType: String) {

    /**
     * Nothing in the unused slot lets Loaded fit any ViewState through covariance.
     */
    @Serializable
    data class Loaded<T> constructor(
        val viewData: T,
    ) : ViewState<T, Nothing>("LOADED")

    @Serializable
    data class Error<E> constructor(
        val errorData: E,
    ) : ViewState<Nothing, E>("ERROR")

    /**
     * Plain class, not data object: each Loading instance is equal only to itself.
     */
    @Serializable
    class Loading : ViewState<Nothing, Nothing>("LOADING")

    @Serializable
    data object Empty : ViewState<Nothing, Nothing>("EMPTY")

}
