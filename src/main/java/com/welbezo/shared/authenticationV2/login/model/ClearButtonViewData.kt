/*
 * Pairs a clear button's label with an action of caller-chosen type T.
 */
package com.welbezo.shared.authenticationV2.login.model

import com.welbezo.shared.commonui.components.TextItemViewData
import kotlinx.serialization.Serializable

@Serializable
data class ClearButtonViewData<T>(
    val textItemViewData: TextItemViewData,
    val action: T
)
