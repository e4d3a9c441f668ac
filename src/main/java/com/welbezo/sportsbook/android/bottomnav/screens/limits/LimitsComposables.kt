package com.welbezo.sportsbook.android.bottomnav.screens.limits

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

object LimitsComposables {

    /**
     * Each of these is built once when the class loads and then reused, wrapping a fixed lambda
     * from LimitsListContent.
     */
    @JvmField
    val loadingContent: @Composable (PaddingValues) -> Unit = LimitsListContent.LOADING_CONTENT
    // The spacer between two limit groups.
    @JvmField
    val groupSpacer: @Composable LazyItemScope.() -> Unit = { LimitsListContent.PLACEHOLDER_ITEM(this) }
    // The spacer and "add more limits" header ahead of the limits, after the groups.
    @JvmField
    val limitsSpacer: @Composable LazyItemScope.() -> Unit = { LimitsListContent.ADD_LIMIT_ITEM(this) }
}
