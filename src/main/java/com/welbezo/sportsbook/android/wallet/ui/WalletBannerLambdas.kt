package com.welbezo.sportsbook.android.wallet.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

/**
 * Kotlin form of WalletBannerLambdas.java (a lowered holder, which stays out of the build as its
 * twin). One shared instance, built once at class load and reused by every caller: the list item
 * that draws WalletContentLambda2.SPACER_ITEM.
 */
object WalletBannerLambdas {
    @JvmField
    val contentLambda: @Composable LazyItemScope.() -> Unit = { WalletContentLambda2.SPACER_ITEM(this) }
}
