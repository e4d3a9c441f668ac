/*
 * Pairs a button's view data with an action of any type T.
 */
package com.welbezo.shared.commonui.components

import kotlinx.serialization.Serializable

@Serializable
data class PositiveNegativeButtonWithAction<T>(
    val buttonViewData: PositiveNegativeButtonViewData,
    val action: T,
)
