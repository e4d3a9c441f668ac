/*
 * Composable Box content that renders stepIndex as text, styled by the theme's step-number
 * styleable and the section-title text style.
 */
package com.welbezo.sportsbook.android.casino.f2p.wheelspin.ui

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import com.welbezo.sportsbook.android.casino.f2p.wheelspin.theme.WheelSpinTextStyles
import com.welbezo.sportsbook.android.common.ui.StyleableText
import com.welbezo.shared.casino.f2p.wheelspin.res.WheelSpinTheme

/**
 * Box content lambda. It never reads scope.
 */
class GuideStepBox(
    val stepIndex: Int,
    val stepNumber: WheelSpinTheme.WheelSpinGuide.Step.Number,
) : @Composable (BoxScope) -> Unit {

    @Composable
    override fun invoke(scope: BoxScope) {
        // The index is shown exactly as passed, with no offset, so callers decide whether
        // numbering starts at 0 or 1.
        val stepNumberString = stepIndex.toString()
        StyleableText(
            text = stepNumberString,
            textStyleable = stepNumber,
            style = WheelSpinTextStyles.sectionTitleStyle,
        )
    }
}
