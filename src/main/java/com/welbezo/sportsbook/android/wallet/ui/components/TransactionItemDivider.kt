package com.welbezo.sportsbook.android.wallet.ui.components

import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import com.welbezo.sportsbook.android.theme.separatorColor

/** The rule between the rows of the transaction lists, in the theme's separator colour. */
@Composable
fun TransactionItemDivider() {
    Divider(color = MaterialTheme.colors.separatorColor)
}
