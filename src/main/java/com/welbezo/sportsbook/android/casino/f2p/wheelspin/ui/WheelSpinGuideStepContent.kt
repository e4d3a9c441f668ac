/*
 * Lays out one guide step as a row. The left side is a weighted column: the step number wraps the
 * step description, and the illustration sits below, indented 54dp. The step body sits on the
 * right side of the row. The class holds the modifier, step and density and draws only when
 * invoked, so callers write WheelSpinGuideStepContent(...)(). Density is passed on to the
 * description and illustration builders.
 */
package com.welbezo.sportsbook.android.casino.f2p.wheelspin.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp
import com.welbezo.shared.casino.f2p.wheelspin.model.WheelSpinSettingsViewData

internal class WheelSpinGuideStepContent(
    private val modifier: Modifier,
    private val step: WheelSpinSettingsViewData.WheelSpinGuideContent.Step,
    private val density: Density
) {
    @Composable
    operator fun invoke() {
        // Because the left column is weighted, it takes whatever width the body leaves, so the
        // body keeps its natural width at the end of the row.
        Row(
            modifier = modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.spacedBy(14.dp)
            ) {
                // The description is built as an object and invoked inside the number's content
                // lambda.
                GuideStepNumber(Modifier.fillMaxWidth(), step.number) {
                    GuideStepDescription(density, step)()
                }

                Row {
                    Spacer(modifier = Modifier.size(54.dp))
                    // The scaffold is built from the step and invoked inside the illustration's
                    // slot.
                    GuideStepIllustration(density) {
                        GuideStepScaffold(step)()
                    }
                }
            }

            GuideStepBody(Modifier.padding(start = 14.dp), step)
        }
    }
}
