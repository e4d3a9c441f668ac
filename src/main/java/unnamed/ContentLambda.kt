package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape

/**
 * Kinds 0, 1 and any value other than 2 run content the same way. Only kind 2 wraps it in a box.
 */
class ContentLambda(
	@JvmField val content: @Composable () -> Unit,
	@JvmField val kind: Int,
) {

	@Composable
	operator fun invoke(p1: Any?) {
		when (kind) {
			0 -> {
				content()
			}
			1 -> {
				content()
			}
			// This branch emits the box and its content on every call.
			2 -> {
				// The box fills its parent, and its background colour comes from the composition
				// local colors of MaterialTheme.
				Box(
					Modifier.fillMaxSize().background(MaterialTheme.colors.background, RectangleShape)
				) {
					content()
				}
			}
			else -> {
				content()
			}
		}
	}
}
