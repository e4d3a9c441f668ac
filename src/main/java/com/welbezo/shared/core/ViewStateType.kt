/*
 * Names the four view states, matching the itemType strings ViewState subclasses pass.
 */
package com.welbezo.shared.core

import kotlinx.serialization.Serializable

@Serializable
enum class ViewStateType {
    LOADED,
    ERROR,
    LOADING,
    EMPTY,
}
