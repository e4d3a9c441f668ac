/*
 * A composable function object that fixes a string at construction and draws it when invoked. It
 * can be passed anywhere a @Composable () -> Unit is expected, and the integer variant picks the
 * layout and typography.
 */
package com.welbezo.sportsbook.android.auth

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.welbezo.shared.ui.components.animations.ShimmerAnimation
import com.welbezo.shared.ui.components.topbar.TopBarTitle
import com.welbezo.sportsbook.android.R
import com.welbezo.sportsbook.android.betslip.ui.BetslipComposableContent
import com.welbezo.sportsbook.android.theme.AppTypography
import com.welbezo.sportsbook.android.theme.bodyTextColor
import com.welbezo.sportsbook.android.theme.headerTextColor
import com.welbezo.sportsbook.android.utils.textSizeResource
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontStyle
import com.welbezo.shared.utils.SpaceFiller
import com.welbezo.shared.utils.Spacer

// Renders the given text in one of several styles, selected by variant.
class AuthTextComposable(private val text:String, private val variant: Int): @Composable () -> Unit{
	@Composable
	override fun invoke() {
		// Only 0 through 8 have their own branch; any other value, including negatives, falls to
		// the plain bodyLargeStyle text at the end.
		when (variant) {
			// Variant 0 lays out a padded row of logo, 8dp gap, text and SpaceFiller; the null
			// contentDescription makes accessibility services treat the logo as decorative.
			0 -> Row(modifier = Modifier.padding(16.dp)) {
				Image(
					painter = painterResource(R.drawable.pb_logo),
					contentDescription = null,
					modifier = Modifier.padding(top = 4.dp).size(20.dp),
				)
				Spacer(8.dp)
				Text(
					text = text,
					color = MaterialTheme.colors.headerTextColor,
					style = AppTypography.labelLargeStyle,
				)
				SpaceFiller()
			}
			1 -> TopBarTitle(
				title = text,
				textStyle = AppTypography.titleLargeStyle,
			)
			// Only the caption font size is taken here, so color, weight and other caption style
			// attributes stay at their defaults.
			2 -> Text(
				text = text,
				fontSize = AppTypography.captionStyle.fontSize,
			)
			// The onSurface color is kept but its alpha is set to 0.75.
			3 -> Text(
				text = text,
				color = MaterialTheme.colors.onSurface.copy(alpha = 0.75f),
				style = AppTypography.labelLargeStyle,
			)
			// The cast requires BetslipComposableContent to implement @Composable (Brush) -> Unit;
			// if it does not, this throws ClassCastException at runtime.
			4 -> ShimmerAnimation(BetslipComposableContent(text, 5) as @Composable (Brush) -> Unit)
			// Size and color come from Android resources rather than AppTypography.
			5 -> Text(
				text = text,
				fontSize = textSizeResource(R.dimen.small_text),
				color = colorResource(R.color.quick_bets_edit_error),
			)
			// Variants 6 and 7 both use bodyTextColor: 6 folds it into a copy of bodyLargeStyle,
			// while 7 keeps the default style and adds italics.
			6 -> Text(
				text = text,
				style = AppTypography.bodyLargeStyle.copy(color = MaterialTheme.colors.bodyTextColor),
			)
			7 -> Text(
				text = text,
				color = MaterialTheme.colors.bodyTextColor,
				fontStyle = FontStyle.Italic,
			)
			// Variant 8 differs from 3 only in keeping the style's own text color.
			8 -> Text(
				text = text,
				style = AppTypography.labelLargeStyle,
			)
			else -> Text(
				text = text,
				style = AppTypography.bodyLargeStyle,
			)
		}
	}
}
