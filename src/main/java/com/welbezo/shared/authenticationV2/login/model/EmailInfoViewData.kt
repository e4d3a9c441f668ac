/*
 * Groups an optional title, a subtitle, a background color held as text, and a clear button that
 * shares its action type T.
 */
package com.welbezo.shared.authenticationV2.login.model

import com.welbezo.shared.commonui.components.TextItemViewData
import kotlinx.serialization.Serializable

@Serializable
data class EmailInfoViewData<T>(
    val title: TextItemViewData?,
    val subtitle: TextItemViewData,
    val backgroundColor: String,
    val clearButtonViewData: ClearButtonViewData<T>
)
