/*
 * Supplies the body of a LazyColumn as a function object over LazyListScope. On invoke, it adds
 * five items in fixed order: a top gap, body content, a centred title, a subtitle and a footer.
 * Every item except the first begins with its own spacer. The spacing values are plain floats that
 * are read as dp.
 */
package com.welbezo.sportsbook.android.onboarding.screens

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.material3.Text

class PromptLazyColumnContent(
    val topSpacing: Float,
    val bodySpacing: Float,
    val bodyContent: @Composable () -> Unit,
    val titleSpacing: Float,
    val titleText: String,
    val subtitleSpacing: Float,
    val subtitleText: String,
    val footerText: String
) : (LazyListScope) -> Unit {
    /**
     * Each item call adds a separate lazy item, so the order of these calls sets the top-to-bottom
     * order on screen.
     */
    override fun invoke(scope: LazyListScope) {
        scope.apply {
            item {
                Spacer(Modifier.height(topSpacing.dp))
            }
            item {
                Spacer(Modifier.height(bodySpacing.dp))
                // The body content is composed inside the item, so it appears below the body
                // spacer and only while that item is laid out.
                bodyContent()
            }
            item {
                Spacer(Modifier.height(titleSpacing.dp))
                Text(
                    text = titleText,
                    style = MaterialTheme.typography.titleLarge,
                    textAlign = TextAlign.Center
                )
            }
            item {
                Spacer(Modifier.height(subtitleSpacing.dp))
                Text(
                    text = subtitleText,
                    style = MaterialTheme.typography.headlineSmall,
                    textAlign = TextAlign.Center
                )
            }
            // The footer reuses the subtitle spacing
            item {
                // The spacer is added even when footerText is empty, so the footer always takes at
                // least this height.
                Spacer(Modifier.height(subtitleSpacing.dp))
                Text(
                    text = footerText,
                    style = MaterialTheme.typography.bodySmall,
                    textAlign = TextAlign.Center
                )
            }
        }
    }

}
