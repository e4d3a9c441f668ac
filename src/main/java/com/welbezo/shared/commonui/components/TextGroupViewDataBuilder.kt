/*
 * Collects the properties of a text group through chainable setters and turns them into a
 * TextGroupViewData, either directly via build or through the textGroupViewDataBuilder function,
 * which runs a configuration block on a fresh builder. Each setter returns the same builder, so
 * calls can be chained in any order before build. Only text must be set, because build fails
 * without it. The colour setters add to lists rather than replacing them, and build hands those
 * lists over as copies.
 */
package com.welbezo.shared.commonui.components

class TextGroupViewDataBuilder {
    /**
     * This stays null until text(...) is called; build asserts it with !!, so building without it
     * throws a NullPointerException.
     */
    var text: TextItemViewData? = null
    var animatedStartIcon: AnimationIcon? = null
    var animatedTrailingIcon: AnimationIcon? = null
    var startIcon: IconViewData? = null
    var endIcon: IconViewData? = null
    var backgroundPadding: TextGroupPadding? = null
    var _id: String? = null
    var weight: Float? = null
    var includeDefaultIconPadding: Boolean? = null
    /**
     * The backgroundColors and backgroundColor setters append to this list and none of them clears
     * it: calling backgroundColors("a", "b") and then backgroundColor { "c" } leaves three
     * entries.
     */
    var backgroundColors: MutableList<String> = mutableListOf()
    var backgroundRadius: Double = 4.0
    /**
     * Both radius fields default to 4.0 and are set independently, so changing backgroundRadius
     * leaves backgroundRadii at its own value, and build passes both.
     */
    var backgroundRadii: CornerRadiiViewData = CornerRadiiViewData(4.0)
    var borderColors: MutableList<String> = mutableListOf()
    var borderWidth: Double? = null
    var iconTextPadding: Double? = null
    var startPadding: Double? = null
    var endPadding: Double? = null
    var backgroundGradientType: BackgroundGradientType = BackgroundGradientType.NONE
    var borderGradientType: BorderGradientType = BorderGradientType.NONE
    fun text(text: TextItemViewData) = apply { this.text = text }
    fun _id(_id: String?) = apply { this._id = _id }
    fun weight(weight: Float?) = apply { this.weight = weight }
    fun animatedStartIcon(animatedStartIcon: AnimationIcon?) =
        apply { this.animatedStartIcon = animatedStartIcon }
    fun animatedTrailingIcon(animatedTrailingIcon: AnimationIcon?) =
        apply { this.animatedTrailingIcon = animatedTrailingIcon }
    fun startIcon(startIcon: IconViewData?) = apply { this.startIcon = startIcon }
    fun endIcon(endIcon: IconViewData?) = apply { this.endIcon = endIcon }
    fun includeDefaultIconPadding(includeDefaultIconPadding: Boolean?) = 
        apply { this.includeDefaultIconPadding = includeDefaultIconPadding }
    fun backgroundPadding(backgroundPadding: TextGroupPadding?) = apply { this.backgroundPadding = backgroundPadding }
    fun startPadding(startPadding: Double?) = apply { this.startPadding = startPadding }
    fun endPadding(endPadding: Double?) = apply { this.endPadding = endPadding }
    fun backgroundColors(vararg backgroundColors: String) = apply { this.backgroundColors.addAll(backgroundColors) }
    /**
     * The lambda runs once, at this call, and its result is appended; it is not kept for later
     * evaluation.
     */
    fun backgroundColor(backgroundColorBuilder: () -> String): TextGroupViewDataBuilder {
        return apply { this.backgroundColors.add(backgroundColorBuilder()) }
    }
    fun backgroundRadius(backgroundRadius: Double) = apply { this.backgroundRadius = backgroundRadius }
    fun backgroundRadii(backgroundRadii: CornerRadiiViewData) = apply { this.backgroundRadii = backgroundRadii }
    /**
     * Like backgroundColors, this appends to borderColors, so repeated calls add entries rather
     * than replacing earlier ones.
     */
    fun borderColors(vararg borderColors: String) = apply { this.borderColors.addAll(borderColors) }
    fun borderColor(borderColorBuilder: () -> String): TextGroupViewDataBuilder {
        return apply { this.borderColors.add(borderColorBuilder()) }
    }
    fun borderWidth(borderWidth: Double?) = apply { this.borderWidth = borderWidth }
    fun iconTextPadding(iconTextPadding: Double?) = apply { this.iconTextPadding = iconTextPadding }
    fun backgroundGradientType(backgroundGradientType: BackgroundGradientType) = 
        apply { this.backgroundGradientType = backgroundGradientType }
    fun borderGradientType(borderGradientType: BorderGradientType) = 
        apply { this.borderGradientType = borderGradientType }
    /**
     * Creates a new TextGroupViewData on each call, handing over copies of the builder's current
     * colour lists.
     */
    fun build(): TextGroupViewData = TextGroupViewData(
        _id = _id,
        text = text!!,
        animatedStartIcon = animatedStartIcon,
        animatedTrailingIcon = animatedTrailingIcon,
        startIcon = startIcon,
        endIcon = endIcon,
        backgroundColors = backgroundColors.toMutableList(),
        backgroundPadding = backgroundPadding,
        backgroundRadius = backgroundRadius,
        backgroundRadii = backgroundRadii,
        borderColors = borderColors.toMutableList(),
        borderWidth = borderWidth,
        backgroundGradientType = backgroundGradientType,
        borderGradientType = borderGradientType,
        iconTextPadding = iconTextPadding,
        startPadding = startPadding,
        endPadding = endPadding,
        weight = weight,
        includeDefaultIconPadding = includeDefaultIconPadding
    )
}
/**
 * Inlined, so the block runs with the builder as receiver. Any exception from the block or from
 * build, including the missing-text failure, is rethrown wrapped in a plain Exception with the
 * original as its cause.
 */
inline fun textGroupViewDataBuilder(block: TextGroupViewDataBuilder.() -> Unit): TextGroupViewData {
    return try {
        TextGroupViewDataBuilder().apply(block).build()
    } catch (e: Exception) {
        throw Exception("Error building TextGroupViewDataBuilder", e)
    }
}
