/*
 * Pairs a LazyListScope with a WheelSpinListState so list-building code reaches both together.
 */
package com.welbezo.sportsbook.android.casino.f2p.wheelspin.ui

import androidx.compose.foundation.lazy.LazyListScope

class WheelSpinListScope(val lazyListScope: LazyListScope, val state: WheelSpinListState)
