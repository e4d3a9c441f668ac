package com.welbezo.sportsbook.android.whatIsFanCash.ui

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable

/**
 * Content that draws nothing.
 */
val EmptyComposable: @Composable (PaddingValues) -> Unit = {}
