package com.welbezo.shared.commonui.components

import com.welbezo.shared.commonui.BaseViewData
import kotlinx.serialization.Serializable

/**
 * id defaults to the text's hash, so items with identical text share an id unless one is passed.
 */
@Serializable
data class TextItemViewData(
    val text: String,
    val id: String = text.hashCode().toString(),
    val fontSize: FontSize = FontSize.NONE,
    val fontStyle: FontStyle = FontStyle.NONE,
    val typography: Typography = Typography.NONE,
    val textColor: String = "#FFFFFF",
    val textColors: List<String> = listOf(),
    val widthPriority : Float? = null,
    val lineLimit : Int? = null,
    val superscript: TextItemViewData? = null,
    val formattedText: FormattedText? = null,
    override val weight : Float? = null
): BaseViewData {
    override fun debugText(): String = text
    /**
     * Only text and typography are compared; colour, size or weight changes alone leave these
     * checks equal.
     */
    override fun provideEqualityChecks(): List<String> = listOf(
        text,
        typography.name
    )
}
