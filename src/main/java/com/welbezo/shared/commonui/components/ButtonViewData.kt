/*
 * Defines the immutable, serializable data for one button, plus helpers that wrap it with an
 * action or add tap-tracking attributes; both helpers return new objects.
 */
package com.welbezo.shared.commonui.components

import com.welbezo.shared.commonui.TrackableViewData
import com.welbezo.shared.commonui.model.RUMTapAction
import com.welbezo.shared.core.StringifiedEquality
import com.welbezo.shared.core.analytics.CoreAnalyticProperty
import com.welbezo.shared.core.commonui.CommonIcon
import kotlinx.serialization.Serializable

/**
 * Pairs this button with a caller-chosen action of any type and leaves the button unchanged.
 */
fun <T>ButtonViewData.withAction(action: T): ButtonWithAction<T> {
    return ButtonWithAction(button = this, action = action)
}

/**
 * rumTapAction defaults to RUMTapAction(primary), so the tap action is named from the label unless
 * a caller sets or nulls it.
 */
@Serializable
data class ButtonViewData(
    val id: String,
    val primary: String,
    val primaryTypography: Typography = Typography.P2_SemiBold,
    val secondary: String? = null,
    val styledSecondary: TextGroupRowViewData? = null,
    val isActive: Boolean,
    val iconViewData: IconViewData.Local = IconViewData.Local(CommonIcon.NONE),
    val isTrailingIcon: Boolean = false,
    val borderColor: String = "#FFFFFF",
    val backgroundColor: String = "#00FFFFFF",
    val primaryColor: String = "#000000",
    val alpha: Float = 1f,
    val secondaryColor: String = "#D9000000",
    val layoutInfo: ButtonLayout = ButtonLayout.GREEDY_WIDTH_LARGE_HEIGHT,
    override val rumTapAction: RUMTapAction? = RUMTapAction(primary),
) : StringifiedEquality, TrackableViewData {

    /**
     * Replaces the tap action's attributes rather than merging them. If rumTapAction is null it
     * stays null and the map is dropped.
     */
    fun addRumAttributes(attributes: Map<String, CoreAnalyticProperty>): ButtonViewData {
        return copy(rumTapAction = this.rumTapAction?.copy(attributes = attributes))
    }

    /**
     * Omits id, typography, border colour, alpha, trailing flag, layout and tap action. A null
     * secondary becomes "null", and styledSecondary texts "Hi" and " there" join to "Hi there".
     */
    override fun provideEqualityChecks(): List<String> {
        return listOf(
            primary,
            secondary,
            styledSecondary?.groups.orEmpty().joinToString(separator = "") { it.text.text },
            isActive.toString(),
            iconViewData.stringify(),
            backgroundColor,
            primaryColor,
            secondaryColor,
        ).map { it.toString() }
    }
}
