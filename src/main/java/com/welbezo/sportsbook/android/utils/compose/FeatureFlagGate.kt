/*
 * Lets composables read feature flags. Outside inspection mode, both functions get an
 * InteractorViewModel from Koin, qualified by FeatureFlagsInteractor. They cast its target to that
 * interactor and apply the caller's block to its FeatureFlags. In inspection mode no view model is
 * requested: the boolean check looks the block up in LocalFeatureFlagBlocks, and the value variant
 * yields null.
 */
package com.welbezo.sportsbook.android.utils.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.ui.platform.LocalInspectionMode
import com.welbezo.shared.featureflags.FeatureFlags
import com.welbezo.shared.featureflags.FeatureFlagsInteractor
import com.welbezo.sportsbook.android.viewmodels.InteractorViewModel
import org.koin.androidx.compose.koinViewModel
import org.koin.core.qualifier.TypeQualifier

// Flag checks that count as enabled while in inspection mode.
val LocalFeatureFlagBlocks = compositionLocalOf<List<(FeatureFlags) -> Boolean>> {
    emptyList()
}

@Composable
fun isFeatureFlagEnabled(block: (FeatureFlags) -> Boolean): Boolean {
    return if (LocalInspectionMode.current) {
        val featureFlagBlocks = LocalFeatureFlagBlocks.current
        // contains compares with equals, so a block the preview didn't supply as an equal function
        // object reads as disabled.
        featureFlagBlocks.contains(block)
    } else {
        val viewModel: InteractorViewModel = koinViewModel(
            qualifier = TypeQualifier(FeatureFlagsInteractor::class)
        )
        // The cast throws ClassCastException if the target is not a FeatureFlagsInteractor.
        block((viewModel.target as FeatureFlagsInteractor).featureFlags)
    }
}

@Composable
fun <R> evaluateFeatureFlag(block: (FeatureFlags) -> R?): R? {
    return if (LocalInspectionMode.current) {
        null
    } else {
        val viewModel: InteractorViewModel = koinViewModel(
            qualifier = TypeQualifier(FeatureFlagsInteractor::class)
        )

        block((viewModel.target as FeatureFlagsInteractor).featureFlags)
    }
}
