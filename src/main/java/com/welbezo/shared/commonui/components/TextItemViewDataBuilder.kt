/*
 * Collects a text item's settings in mutable fields, which can be set directly or through
 * chainable setters that return the same builder, and build() turns them into a TextItemViewData.
 * Text must be set before build() is called, or building fails.
 */
package com.welbezo.shared.commonui.components

class TextItemViewDataBuilder {
    var text: String? = null
    // Left unset, the id is the text's hash, taken when the item is built
    var id: String? = null
    var fontSize: FontSize = FontSize.NONE
    var fontStyle: FontStyle = FontStyle.NONE
    var typography: Typography = Typography.NONE
    var textColor: String = "#FFFFFF"
    /**
     * This list only grows: the lambda textColor overload and textColors() both append to it, and
     * duplicates are kept.
     */
    var textColors: MutableList<String> = mutableListOf()
    var widthPriority: Float? = null
    var lineLimit: Int? = null
    var superscript: TextItemViewData? = null
    var formattedText: FormattedText? = null
    var weight: Float? = null

    fun id(id: String) = apply { this.id = id }
    fun text(text: String) = apply { this.text = text }
    fun fontSize(fontSize: FontSize) = apply { this.fontSize = fontSize }
    fun fontStyle(fontStyle: FontStyle) = apply { this.fontStyle = fontStyle }
    fun typography(typography: Typography) = apply { this.typography = typography }
    fun textColor(textColor: String) = apply { this.textColor = textColor }
    /**
     * Unlike the String overload, this runs the lambda once, right away, and appends its result to
     * textColors, leaving textColor at its current value.
     */
    fun textColor(textColorBuilder: () -> String) = apply { this.textColors.add(textColorBuilder()) }
    fun textColors(vararg textColors: String) = apply { this.textColors.addAll(textColors) }
    fun widthPriority(widthPriority: Float?) = apply { this.widthPriority = widthPriority }
    fun lineLimit(lineLimit: Int?) = apply { this.lineLimit = lineLimit }
    fun superscript(superscript: TextItemViewData?) = apply { this.superscript = superscript }
    fun formattedText(formattedText: FormattedText?) = apply { this.formattedText = formattedText }
    fun weight(weight: Float?) = apply { this.weight = weight }

    /**
     * If text was never set, text!! throws a NullPointerException, so no item is returned.
     */
    fun build() = TextItemViewData(
        id = id ?: text.hashCode().toString(),
        text = text!!,
        fontSize = fontSize,
        fontStyle = fontStyle,
        typography = typography,
        textColor = textColor,
        textColors = textColors,
        widthPriority = widthPriority,
        lineLimit = lineLimit,
        superscript = superscript,
        formattedText = formattedText,
        weight = weight
    )
}
