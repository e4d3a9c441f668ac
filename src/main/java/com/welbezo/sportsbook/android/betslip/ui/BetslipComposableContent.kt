package com.welbezo.sportsbook.android.betslip.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.k1
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Colors
import androidx.compose.material.LocalColors
import androidx.compose.material.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.u
import androidx.compose.ui.graphics.z
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import com.welbezo.shared.cards.CasinoCategorySkeleton
import com.welbezo.shared.cards.CasinoLobbySkeleton
import com.welbezo.shared.ui.components.buttons.ButtonScope
import com.welbezo.shared.ui.components.buttons.ButtonText
import com.welbezo.sportsbook.android.R
import com.welbezo.sportsbook.android.common.ui.CommonComposables
import com.welbezo.sportsbook.android.theme.AppTheme
import com.welbezo.sportsbook.android.theme.AppTypography
import com.welbezo.sportsbook.android.utils.dimenAsTextUnit
import com.welbezo.sportsbook.android.wallet.ui.transactionhistory.TransactionHistoryComposables2
import com.halilibo.richtext.ui.RichTextScope
import org.slf4j.helpers.n

/**
 * Composable content for buttons, skeletons, rich text and list items; [kind] selects which one is shown.
 */
class BetslipComposableContent(
    val text: String?,
    val kind: Int,
) : Function3<Any?, Any?, Any?, Unit> {
    /**
     * p1 is the receiver scope, p2 the Composer and p3 the change bits; a value of the wrong type
     * for the selected kind throws ClassCastException.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?) {
        when (kind) {
            0 -> {
                val scope = p1 as RowScope; val composer = p2 as Composer; val changed = (p3 as Number).toInt()
                // Recomposition is skipped only when the composer allows it and the bits masked by
                // 0x11 equal 16; otherwise the text is emitted again.
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val fontSize = dimenAsTextUnit(composer, R.dimen.text_button)
                    val style = AppTypography.buttonTextStyle
                    val color = kotlinx.coroutines.test.u.y(composer, R.color.black)
                    Text(text, null, color, fontSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style,
                        composer, 0, 0, 65522)
                }
            }
            1 -> {
                val scope = p1 as RowScope; val composer = p2 as Composer; val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val style = AppTypography.buttonTextStyle
                    CommonComposables.ButtonLabel(text, style, null, composer, 0)
                }
            }
            2 -> {
                val scope = p1 as ButtonScope; val composer = p2 as Composer; val changed = (p3 as Number).toInt()
                // There is no skip check here; only the scope's change bits (mask 0xe) are
                // forwarded, so ButtonText makes its own skip decision.
                scope.ButtonText(text, null, null, null, null, null, null, null, composer, changed and 0xe, 254)
            }
            3 -> {
                val scope = p1 as ButtonScope; val composer = p2 as Composer; val changed = (p3 as Number).toInt()
                scope.ButtonText(text, null, null, null, null, null, null, null, composer, changed and 0xe, 254)
            }
            4 -> {
                val scope = p1 as RowScope; val composer = p2 as Composer; val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val color = z.f
                    val style = AppTypography.buttonTextStyle
                    Text(text, null, color, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style,
                        composer, 384, 0, 65530)
                }
            }
            5 -> {
                val scope = p1 as u; val composer = p2 as Composer; var changed = (p3 as Number).toInt()
                // When bits 1 and 2 are both clear, the caller left the scope's state unknown, so
                // the composer is asked directly and 4 (changed) or 2 (same) is recorded before
                // the skip test.
                if ((changed and 6) == 0) {
                    changed = changed or (if (composer.changed(scope)) 4 else 2)
                }
                // 0x13 keeps bits 0, 1 and 4, so skipping happens only when the scope was found
                // unchanged (2) and bit 4 is set with bit 0 clear, giving 16 + 2 = 18.
                if ((changed and 0x13) == 18 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else if (text == null) {
                    // Null and non-null text open groups with distinct keys, so switching between
                    // the lobby and category skeletons replaces the slot contents instead of
                    // reusing the other branch's state.
                    composer.startReplaceGroup(-593320481)
                    CasinoLobbySkeleton(scope, null, composer, changed and 0xe, 2)
                    composer.endReplaceGroup()
                } else {
                    composer.startReplaceGroup(-593228132)
                    CasinoCategorySkeleton(scope, null, composer, changed and 0xe, 2)
                    composer.endReplaceGroup()
                }
            }
            6 -> {
                val scope = p1 as ButtonScope; val composer = p2 as Composer; val changed = (p3 as Number).toInt()
                scope.ButtonText(text, null, null, null, null, null, null, null, composer, changed and 0xe, 254)
            }
            7 -> {
                val scope = p1 as ButtonScope; val composer = p2 as Composer; val changed = (p3 as Number).toInt()
                scope.ButtonText(text, null, null, null, null, null, null, null, composer, changed and 0xe, 254)
            }
            8 -> {
                val scope = p1 as ButtonScope; val composer = p2 as Composer; val changed = (p3 as Number).toInt()
                val style = AppTypography.buttonTextStyle
                // The color comes from LocalColors at composition time, so this label is redrawn
                // when the provided colors change.
                val colors = composer.consume(LocalColors) as Colors
                val color = AppTheme.negativeButtonColor(colors, composer)
                val fontWeight = FontWeight.e
                Text(text, null, color, 0L, null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, style,
                    composer, 196608, 0, 65498)
            }
            9 -> {
                val scope = p1 as RichTextScope; val composer = p2 as Composer; var changed = (p3 as Number).toInt()
                // Same scope check as kind 5, resolving unknown scope state to 4 or 2 before
                // testing the mask.
                if ((changed and 6) == 0) {
                    changed = changed or (if (composer.changed(scope)) 4 else 2)
                }
                if ((changed and 0x13) == 18 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    n.o(scope, text, null, composer, changed and 0xe, 2)
                }
            }
            10 -> {
                val scope = p1 as RichTextScope; val composer = p2 as Composer; var changed = (p3 as Number).toInt()
                if ((changed and 6) == 0) {
                    changed = changed or (if (composer.changed(scope)) 4 else 2)
                }
                if ((changed and 0x13) == 18 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    n.o(scope, text, null, composer, changed and 0xe, 2)
                }
            }
            11 -> {
                val scope = p1 as ButtonScope; val composer = p2 as Composer; val changed = (p3 as Number).toInt()
                scope.ButtonText(text, null, null, null, null, null, null, true, composer,
                    (changed and 0xe) or 0x6000000, 126)
            }
            12 -> {
                val scope = p1 as RowScope; val composer = p2 as Composer; val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val style = AppTypography.buttonTextStyle
                    Text(text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style,
                        composer, 0, 0, 65534)
                }
            }
            13 -> {
                val scope = p1 as LazyItemScope; val composer = p2 as Composer; val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val modifier = k1.e(Modifier, 1.0f)
                    val style = AppTypography.listItemTextStyle
                    val textAlign = TextAlign.Center
                    Text(text, modifier, 0L, 0L, null, null, null, 0L, null, textAlign, 0L, 0, false, 0, 0, null, style,
                        composer, 48, 0, 65020)
                }
            }
            else -> {
                // Every kind not matched above, including negatives and values above 13, falls
                // through here and renders a list header.
                val scope = p1 as LazyItemScope; val composer = p2 as Composer; val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    TransactionHistoryComposables2.ListHeader(null, text, composer, 0)
                }
            }
        }
    }
}
