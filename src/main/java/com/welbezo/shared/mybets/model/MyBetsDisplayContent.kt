/*
 * Closed set of non-bet states for my-bets: an error where only the title is required, an
 * end-of-results button, or loading.
 */
package com.welbezo.shared.mybets.model

import com.welbezo.shared.commonui.components.ButtonViewData
import com.welbezo.shared.commonui.components.TextItemViewData
import com.welbezo.shared.core.commonui.CommonIcon

sealed class MyBetsDisplayContent {

    data class ErrorContent(
        val title: TextItemViewData,
        val description: TextItemViewData?,
        val icon: CommonIcon?,
        val button: ButtonViewData?,
    ) : MyBetsDisplayContent()

    data class ResultsEndContent(
        val button: ButtonViewData,
    ) : MyBetsDisplayContent()

    /**
     * Singleton with no data, so every loading state is the same instance.
     */
    object LoadingContent : MyBetsDisplayContent()
}
