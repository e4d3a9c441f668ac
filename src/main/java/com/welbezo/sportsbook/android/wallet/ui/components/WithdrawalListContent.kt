/*
 * Holds reusable composable lambdas for the slots of a lazy withdrawal list and its retry button,
 * created once as vals of this object.
 */
package com.welbezo.sportsbook.android.wallet.ui.components

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.welbezo.sportsbook.android.R

object WithdrawalListContent {
    /**
     * placeholderItem and loadingItem draw the same WithdrawalPlaceholder, so both states look
     * alike.
     */
    val placeholderItem: @Composable LazyItemScope.() -> Unit = { WithdrawalPlaceholder() }

    val loadingItem: @Composable LazyItemScope.() -> Unit = { WithdrawalPlaceholder() }

    /**
     * Leaves 88.dp of empty space as a list item.
     */
    val spacerItem: @Composable LazyItemScope.() -> Unit = { Spacer(modifier = Modifier.height(88.dp)) }

    // Content of the retry button
    val retryBtnItem: @Composable RowScope.() -> Unit = {
        Text(text = stringResource(id = R.string.retry))
    }
}
