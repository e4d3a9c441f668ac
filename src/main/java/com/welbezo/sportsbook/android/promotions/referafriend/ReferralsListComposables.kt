package com.welbezo.sportsbook.android.promotions.referafriend

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * The past referrals list's shared item content. Its body survives nowhere; written from its caller
 * (ReferralsListLambda: one item after the cards): a 24 dp spacer, the gap the history screen puts
 * under its header row, so the last card does not sit on the screen's edge.
 */
object ReferralsListComposables {
    @JvmField
    val trailingItem: @Composable LazyItemScope.() -> Unit = { Spacer(Modifier.height(24.dp)) }
}
