/*
 * Renders the wheel-spin how-to-play guide: a logo, a list of numbered steps, and a play button
 * that hands its button data back to the caller. WheelSpinGuide builds the outer column, StepList
 * passes each step to GuideStep, and GuideStep combines a number badge, an image or title, and a
 * description. Styles come from LocalWheelSpinTheme and WheelSpinTextStyles. Even-numbered steps
 * are laid out in the mirrored direction, while their inner content keeps the surrounding
 * direction.
 */
package com.welbezo.sportsbook.android.casino.f2p.wheelspin.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import com.welbezo.shared.casino.f2p.wheelspin.model.WheelSpinSettingsViewData.WheelSpinGuideContent
import com.welbezo.sportsbook.android.casino.f2p.wheelspin.theme.WheelSpinTextStyles
import com.welbezo.sportsbook.android.common.ui.StyledContent
import com.welbezo.sportsbook.android.common.ui.StyleableText

@Composable
private fun GuideButton(
	modifier: Modifier = Modifier,
	button: WheelSpinGuideContent.Button,
	onItemSelected: (item: WheelSpinGuideContent.Button) -> Unit
) {
	// The click lambda passes back the same button this composable received, so the caller can
	// tell which button was pressed.
	ActionButton(
		modifier,
		button.text
	) { onItemSelected(button) }
}

@Composable
private fun GuideStep(modifier: Modifier, step: WheelSpinGuideContent.Step) {
	val layoutDirection = LocalLayoutDirection.current
	// This starts as the inherited direction and only flips for even numbers: under Ltr, step 2
	// becomes Rtl and step 3 stays Ltr.
	var stepLayoutDirection = layoutDirection

	// Even numbered steps mirror the surrounding layout direction
	if (step.number % 2 == 0) {
		stepLayoutDirection = if (layoutDirection == LayoutDirection.Ltr) LayoutDirection.Rtl else LayoutDirection.Ltr
	}

	ProvideLayoutDirection(stepLayoutDirection) {
		ConstrainedStepLayout(modifier, step.number) {
			StepNumber(
				modifier = Modifier,
				stepIndex = step.number
			)
			Column(
				modifier = Modifier.fillMaxWidth(),
				horizontalAlignment = Alignment.CenterHorizontally
			) {
				// The step content keeps the surrounding layout direction
				ProvideLayoutDirection(layoutDirection) {
					// An asset replaces the title, so a step that has both shows only the image.
					if (step.asset != null) {
						StepAsset(Modifier, step)
					} else {
						StepTitle(text = step.title)
					}
					StepDescription(step.description, Modifier)
				}
			}
		}
	}
}

@Composable
private fun StepList(modifier: Modifier, steps: List<WheelSpinGuideContent.Step>) {
	Column(
		modifier.fillMaxWidth(),
		verticalArrangement = Arrangement.spacedBy(10.dp)
	) {
		// Each step fills the width, and the enclosing column puts 10dp between steps.
		steps.forEach { step -> GuideStep(Modifier.fillMaxWidth(), step = step) }
	}
}

@Composable
private fun StepTitle(modifier: Modifier = Modifier, text: String?) {
	val style = LocalWheelSpinTheme.current.wheelSpinGuide.step.title
	// A null title is drawn as an empty string.
	StyleableText(
		text = text.orEmpty(),
		textStyleable = style,
		modifier = modifier,
		style = WheelSpinTextStyles.primaryButtonStyle,
	)
}

@Composable
private fun ConstrainedStepLayout(
	modifier: Modifier,
	count: Int,
	content: @Composable () -> Unit
) {
	// The children get no constraints here, so ConstraintLayout's default placement decides where
	// they sit.
	ConstraintLayout(modifier) { content() }
}

@Composable
private fun StepNumber(modifier: Modifier, stepIndex: Int) {
	val style = LocalWheelSpinTheme.current.wheelSpinGuide.step.number
	// The same theme style drives both the badge container and its text, and the number is centred
	// in the container.
	StyledContent(
		modifier,
		style,
		alignment = Alignment.Center
	) {
		StyleableText(
			text = stepIndex.toString(),
			textStyleable = style,
			modifier = Modifier,
			style = WheelSpinTextStyles.sectionTitleStyle
		)
	}
}

@Composable
private fun StepAsset(modifier: Modifier, step: WheelSpinGuideContent.Step) {
	step.asset?.let {
		// The width is fixed at 100dp and the aspect ratio sets the height to about 177.8dp (100 /
		// 0.5623053); Fit scales the image inside without cropping.
		WheelSpinImage(
			modifier.width(100.dp).aspectRatio(0.5623053f),
			it,
			null,
			ContentScale.Fit
		)
	}
}

@Composable
private fun StepDescription(
	text: String?,
	modifier: Modifier,
	textAlign: TextAlign = TextAlign.Start,
) {

	// A null description is drawn as an empty string, and Start alignment follows whatever layout
	// direction is provided around it.
	StyleableText(
		text = text.orEmpty(),
		textStyleable = LocalWheelSpinTheme.current.wheelSpinGuide.step.description,
		modifier = modifier,
		textAlign = textAlign,
		style = WheelSpinTextStyles.captionSmallStyle
	)
}

@Composable
private fun ProvideLayoutDirection(
	layoutDirection: LayoutDirection,
	content: @Composable () -> Unit
) {
	// The override applies only inside content, so sibling composables keep their own direction.
	CompositionLocalProvider(
		LocalLayoutDirection provides layoutDirection
	) {
		content()
	}
}

@Composable
fun WheelSpinGuide(
	modifier: Modifier,
	viewData: WheelSpinGuideContent,
	itemSelected: ((item: WheelSpinGuideContent.Button) -> Unit),
) {

	Column(
		modifier = modifier
			.fillMaxWidth(),
		horizontalAlignment = Alignment.CenterHorizontally
	) {
		GameLogo()
		// The logo gets a 22dp gap above the steps, and the inner column then puts 28dp between
		// the step list and the button.
		Spacer(Modifier.height(22.dp))

		Column(
			modifier = Modifier
				.fillMaxWidth(),
			verticalArrangement = Arrangement.spacedBy(28.dp),
			horizontalAlignment = Alignment.CenterHorizontally
		) {
			StepList(Modifier, viewData.steps)
			GuideButton(button = viewData.playGameButton, onItemSelected = itemSelected)
		}
	}
}
