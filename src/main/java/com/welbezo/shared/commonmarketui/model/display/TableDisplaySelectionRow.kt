/*
 * Serializable data for one table row: a title, optional headshot, tap action and ranking, plus
 * the bet box selections shown in it. It implements StringifiedEquality by supplying a list of
 * strings built from only some of its fields.
 */
package com.welbezo.shared.commonmarketui.model.display

import com.welbezo.shared.commonmarketui.model.BetBoxItemViewData
import com.welbezo.shared.commonui.components.TextGroupRowViewData
import com.welbezo.shared.commonui.components.TextItemViewData
import com.welbezo.shared.core.StringifiedEquality
import com.welbezo.shared.core.cards.ScreenInputAction
import kotlinx.serialization.Serializable

@Serializable
data class TableDisplaySelectionRow(
    @Deprecated("Deprecated")
    val title: String,
    val leadingImage: PlayerHeadshot? = null,
    val rowTapAction: ScreenInputAction? = null,
    val titleViewData: TextItemViewData? = null,
    val ranking: TextItemViewData? = null,
    val selections: List<BetBoxItemViewData>,
    val isIndented: Boolean = false,
    @Deprecated("Deprecated")
    val subtitle: String? = null,
    val subtitleViewData: TextGroupRowViewData? = null,
    val id: String = "",
    val icons: List<String>? = null
) : StringifiedEquality {

    /**
     * Returns the first entry of icons, or null when icons is null or empty.
     */
    @Deprecated("Deprecated")
    val icon: String?
        get() = icons?.firstOrNull()
    /**
     * Title, leadingImage, rowTapAction, ranking, isIndented and icons are left out of this list.
     * Null parts become empty strings, and selections are joined by commas, so two selections
     * stringifying to "a" and "b" give "a,b".
     */
    override fun provideEqualityChecks(): List<String> {
        val tempTitleVD = titleViewData?.stringify() ?: ""
        val tempSubtitleVD = subtitle ?: ""
        val tempTextGroupRowVD = subtitleViewData?.stringify() ?: ""

        return listOf(tempTitleVD, tempSubtitleVD, tempTextGroupRowVD, id, selections.joinToString(",") { it.stringify() })
    }
}
