package com.welbezo.sportsbook.android.responsiblegaming.launch

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composer

object AnimatedVisibilityContent : Function3<AnimatedVisibilityScope, Composer, Int, Unit> {
    /**
     * The scope and changed arguments are unused; only the composer is passed on.
     */
    override operator fun invoke(scope: AnimatedVisibilityScope, composer: Composer, changed: Int) {
        okhttp3.internal.platform.d.m(16, composer, 6)
    }
}
