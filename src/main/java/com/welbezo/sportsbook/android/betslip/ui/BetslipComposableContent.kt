package com.welbezo.sportsbook.android.betslip.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import com.welbezo.shared.cards.CasinoCategorySkeleton
import com.welbezo.shared.cards.CasinoLobbySkeleton
import com.welbezo.shared.ui.components.buttons.ButtonScope
import com.welbezo.shared.ui.components.buttons.ButtonText
import com.welbezo.sportsbook.android.R
import com.welbezo.sportsbook.android.common.ui.AnimatedText
import com.welbezo.sportsbook.android.theme.AppTypography
import com.welbezo.sportsbook.android.theme.negativeButtonText
import com.welbezo.sportsbook.android.utils.textSizeResource
import com.welbezo.sportsbook.android.wallet.ui.transactionhistory.TransactionActionButton
import com.halilibo.richtext.commonmark.Markdown
import com.halilibo.richtext.ui.RichTextScope

/**
 * Composable content for buttons, skeletons, rich text and list items; [kind] selects which one is shown.
 */
class BetslipComposableContent(
    val text: String?,
    val kind: Int,
) : Function3<Any?, Any?, Any?, Unit> {
    /**
     * The body below as a composable lambda of the receiver scope; compiled, it takes the scope,
     * the Composer and the change bits, which is how callers invoke this class.
     */
    private val content: @Composable (Any?) -> Unit = { Content(it) }

    /**
     * p1 is the receiver scope, p2 the Composer and p3 the change bits; a value of the wrong type
     * for the selected kind throws ClassCastException.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?) {
        @Suppress("UNCHECKED_CAST")
        (content as (Any?, Composer, Int) -> Unit).invoke(p1, p2 as Composer, (p3 as Number).toInt())
    }

    @Composable
    private fun Content(p1: Any?) {
        when (kind) {
            0 -> {
                val scope = p1 as RowScope
                val fontSize = textSizeResource(R.dimen.text_button)
                val style = AppTypography.buttonStyle
                val color = colorResource(R.color.black)
                Text(text.orEmpty(), color = color, fontSize = fontSize, style = style)
            }
            1 -> {
                val scope = p1 as RowScope
                val style = AppTypography.buttonStyle
                AnimatedText(text.orEmpty(), style)
            }
            2 -> {
                val scope = p1 as ButtonScope
                // Only the scope is passed on, so ButtonText makes its own skip decision.
                scope.ButtonText(text.orEmpty())
            }
            3 -> {
                val scope = p1 as ButtonScope
                scope.ButtonText(text.orEmpty())
            }
            4 -> {
                val scope = p1 as RowScope
                val color = Color.White
                val style = AppTypography.buttonStyle
                Text(text.orEmpty(), color = color, style = style)
            }
            5 -> {
                val scope = p1 as Brush
                if (text == null) {
                    // The two branches are distinct groups, so switching between
                    // the lobby and category skeletons replaces the slot contents instead of
                    // reusing the other branch's state.
                    CasinoLobbySkeleton(scope)
                } else {
                    CasinoCategorySkeleton(scope)
                }
            }
            6 -> {
                val scope = p1 as ButtonScope
                scope.ButtonText(text.orEmpty())
            }
            7 -> {
                val scope = p1 as ButtonScope
                scope.ButtonText(text.orEmpty())
            }
            8 -> {
                val scope = p1 as ButtonScope
                val style = AppTypography.buttonStyle
                // The color comes from the theme's colors at composition time, so this label is
                // redrawn when the provided colors change.
                val colors = MaterialTheme.colors
                val color = colors.negativeButtonText
                val fontWeight = FontWeight.W400
                Text(text.orEmpty(), color = color, fontWeight = fontWeight, style = style)
            }
            9 -> {
                val scope = p1 as RichTextScope
                scope.Markdown(text.orEmpty())
            }
            10 -> {
                val scope = p1 as RichTextScope
                scope.Markdown(text.orEmpty())
            }
            11 -> {
                val scope = p1 as ButtonScope
                scope.ButtonText(text.orEmpty(), isBolded = true)
            }
            12 -> {
                val scope = p1 as RowScope
                val style = AppTypography.buttonStyle
                Text(text.orEmpty(), style = style)
            }
            13 -> {
                val scope = p1 as LazyItemScope
                val modifier = Modifier.fillMaxWidth(1.0f)
                val style = AppTypography.captionStyle
                val textAlign = TextAlign.Center
                Text(text.orEmpty(), modifier, textAlign = textAlign, style = style)
            }
            else -> {
                // Every kind not matched above, including negatives and values above 13, falls
                // through here and renders the transaction's action button.
                val scope = p1 as LazyItemScope
                TransactionActionButton(text = text.orEmpty())
            }
        }
    }
}
