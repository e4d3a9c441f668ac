/*
 * Provides three reusable composable pieces for the limits list, chosen by kind: a padded
 * full-screen loading indicator, a lone spacer, and a spacer followed by an add-more-limits
 * section header with a null second argument. The companion exposes one shared instance for each
 * kind, so callers can pass these objects instead of new lambdas.
 */
package com.welbezo.sportsbook.android.bottomnav.screens.limits

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.welbezo.shared.ui.components.miscellaneous.LoadingIndicator
import com.welbezo.sportsbook.android.R

class LimitsListContent(val kind: Int) : @Composable (Any?) -> Unit {

    /**
     * Kinds 0, 1 and 2 each have one shared instance here; any other kind value would also fall
     * into the add-limit branch.
     */
    companion object {
        @JvmField
        val LOADING_CONTENT = LimitsListContent(kind = 0)
        @JvmField
        val PLACEHOLDER_ITEM = LimitsListContent(kind = 1)
        @JvmField
        val ADD_LIMIT_ITEM = LimitsListContent(kind = 2)
    }

    @Composable
    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                // Only kind 0 reads p1, and it must be a PaddingValues or the cast throws.
                val contentPadding = p1 as PaddingValues
                // Padded full-size box holding a centered loading indicator
                Box(Modifier.fillMaxSize().padding(contentPadding)) {
                    Box(Modifier.align(Alignment.Center)) {
                        LoadingIndicator()
                    }
                }
            }
            1 -> {
                // p1 is unused here.
                LimitSpacer()
            }
            else -> {
                LimitSpacer()
                LimitSectionHeader(stringResource(R.string.add_more_limits), null)
            }
        }
    }
}
