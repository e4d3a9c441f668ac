package com.welbezo.shared.commonui.components

import com.welbezo.shared.commonui.BaseViewData
import kotlinx.serialization.Serializable

/**
 * Description: Composable Group View Data representation. This class handles data for a composable group view.
 *
 * @property id A unique identifier for the view.
 * @property text The main text item displayed within the group.
 * @property animatedStartIcon An icon to be animated at the start of the text group.
 * @property animatedTrailingIcon An icon to be animated at the trailing end of the text group.
 * @property startIcon An icon to be displayed at the start of the text group.
 * @property endIcon An icon to be displayed at the end of the text group.
 * @property backgroundColors A list of colors to be used as the background for the text group.
 * @property backgroundPadding Padding values for the background of the text group.
 * @property backgroundRadius The radius of the background corners.
 * @property backgroundRadii The radii for each corner of the background.
 * @property borderColors A list of colors to be used for the border of the text group.
 * @property borderWidth The width of the border.
 * @property backgroundGradientType Defines the type of gradient to be applied to the background.
 * @property borderGradientType Defines the type of gradient to be applied to the border.
 * @property iconTextPadding Padding between the icon and the text.
 * @property startPadding Padding at the start of the text group.
 * @property endPadding Padding at the end of the text group.
 * @property weight The weight of the text group in relation to others in a container.
 * @property includeDefaultIconPadding Flag to include default padding for the icon.
 */
@Serializable
data class TextGroupViewData(
    private val _id: String? = null,
    val text: TextItemViewData,
    val animatedStartIcon: AnimationIcon? = null,
    val animatedTrailingIcon: AnimationIcon? = null,
    val startIcon: IconViewData? = null,
    val endIcon: IconViewData? = null,
    val backgroundColors: List<String> = emptyList(),
    val backgroundPadding: TextGroupPadding? = null,
    val backgroundRadius: Double = 4.0,
    val backgroundRadii: CornerRadiiViewData = CornerRadiiViewData(backgroundRadius),
    val borderColors: List<String> = emptyList(),
    val borderWidth: Double? = null,
    val backgroundGradientType: BackgroundGradientType = BackgroundGradientType.NONE,
    val borderGradientType: BorderGradientType = BorderGradientType.NONE,
    val iconTextPadding: Double? = null,
    val startPadding: Double? = null,
    val endPadding: Double? = null,
    final override val weight: Float? = null,
    val includeDefaultIconPadding: Boolean? = null,
) : BaseViewData {

    /**
     * When no _id is given, the id is the content hash, taken once at construction after every
     * constructor property is set. Instances with equal content therefore share an id, and a
     * copy() that changes any field gets a new one.
     */
    val id: String = _id ?: hashCode().toString()
    /**
     * Debug output reflects the text alone, not the icons or styling.
     */
    override fun debugText(): String = text.debugText().toString()

    /**
     * Compares the raw _id rather than the derived id. Two instances without an _id are equal
     * exactly when all their other fields match.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TextGroupViewData) return false

        if (_id != other._id) return false
        if (text != other.text) return false
        if (animatedStartIcon != other.animatedStartIcon) return false
        if (animatedTrailingIcon != other.animatedTrailingIcon) return false
        if (startIcon != other.startIcon) return false
        if (endIcon != other.endIcon) return false
        if (backgroundColors != other.backgroundColors) return false
        if (backgroundPadding != other.backgroundPadding) return false
        if (backgroundRadius != other.backgroundRadius) return false
        // Radii are compared separately from backgroundRadius. They only default from it and may
        // be passed with different values.
        if (backgroundRadii != other.backgroundRadii) return false
        if (borderColors != other.borderColors) return false
        if (borderWidth != other.borderWidth) return false
        if (backgroundGradientType != other.backgroundGradientType) return false
        if (borderGradientType != other.borderGradientType) return false
        if (iconTextPadding != other.iconTextPadding) return false
        if (startPadding != other.startPadding) return false
        if (endPadding != other.endPadding) return false
        if (weight != other.weight) return false
        if (includeDefaultIconPadding != other.includeDefaultIconPadding) return false

        return true
    }

    /**
     * The id property must stay out of this hash, because id is computed from it while id itself
     * is still unset. The field order and the 31 multiplier must match equals so that equal
     * instances hash alike.
     */
    override fun hashCode(): Int {
        var result = _id?.hashCode() ?: 0
        result = 31 * result + text.hashCode()
        result = 31 * result + (animatedStartIcon?.hashCode() ?: 0)
        result = 31 * result + (animatedTrailingIcon?.hashCode() ?: 0)
        result = 31 * result + (startIcon?.hashCode() ?: 0)
        result = 31 * result + (endIcon?.hashCode() ?: 0)
        result = 31 * result + backgroundColors.hashCode()
        result = 31 * result + (backgroundPadding?.hashCode() ?: 0)
        result = 31 * result + backgroundRadius.hashCode()
        result = 31 * result + backgroundRadii.hashCode()
        result = 31 * result + borderColors.hashCode()
        result = 31 * result + (borderWidth?.hashCode() ?: 0)
        result = 31 * result + backgroundGradientType.hashCode()
        result = 31 * result + borderGradientType.hashCode()
        result = 31 * result + (iconTextPadding?.hashCode() ?: 0)
        result = 31 * result + (startPadding?.hashCode() ?: 0)
        result = 31 * result + (endPadding?.hashCode() ?: 0)
        result = 31 * result + (weight?.hashCode() ?: 0)
        result = 31 * result + (includeDefaultIconPadding?.hashCode() ?: 0)
        return result
    }

    /**
     * Prints _id as passed, so a generated id shows as null here.
     */
    override fun toString(): String {
        return "TextGroupViewData(_id=$_id, text=$text, animatedStartIcon=$animatedStartIcon, animatedTrailingIcon=${animatedTrailingIcon}, startIcon=$startIcon, endIcon=$endIcon, backgroundColors=$backgroundColors, backgroundPadding=$backgroundPadding, backgroundRadius=$backgroundRadius, backgroundRadii=$backgroundRadii, borderColors=$borderColors, borderWidth=$borderWidth, backgroundGradientType=$backgroundGradientType, borderGradientType=$borderGradientType, iconTextPadding=$iconTextPadding, startPadding=$startPadding, endPadding=$endPadding, weight=$weight, includeDefaultIconPadding=$includeDefaultIconPadding)"
    }

    /**
     * Only the icons and the text take part in this check. Background, border, padding and weight
     * changes do not register here, and a missing icon contributes an empty string.
     */
    override fun provideEqualityChecks(): List<String> = listOf(
        startIcon?.stringify() ?: "",
        endIcon?.stringify() ?: "",
        text.stringify()
    )
}
