/*
 * Describes the big-win bet screen's error state: a title text, a retry button and a navigation
 * button, both buttons typed to BigWinBetScreenInputActions.
 */
package com.welbezo.shared.w9collection.model.bigwinbetscreen

import com.welbezo.shared.commonui.components.ButtonWithAction
import com.welbezo.shared.commonui.components.TextItemViewData
import com.welbezo.shared.core.commonui.NavigationButtonViewData
import com.welbezo.shared.w9collection.provider.BigWinBetScreenInputActions

data class BigWinBetScreenErrorViewData(
    val title: TextItemViewData,
    val retryButton: ButtonWithAction<BigWinBetScreenInputActions>,
    val navigationButton: NavigationButtonViewData<BigWinBetScreenInputActions>
)
