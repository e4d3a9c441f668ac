package com.welbezo.sportsbook.android.casino.ui

import androidx.compose.runtime.Composable

/**
 * Composable lambdas that render nothing.
 */
class BlankContent(
    /**
     * Any index other than 0 takes the default case.
     */
    val index: Int,
) {

    @Composable
    operator fun invoke() {
        // Both cases run identical code and neither emits content. index only tells the two shared
        // instances apart.
        when (index) {
            0 -> Unit
            else -> Unit
        }
    }

    companion object {
        /** Renders nothing. */
        @JvmField
        val noArgContent: BlankContent = BlankContent(0)

        /** Renders nothing; used as default for optional content lambdas. */
        @JvmField
        val defaultContent: BlankContent = BlankContent(1)
    }
}
