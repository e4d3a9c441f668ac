/*
 * Builds ButtonViewData values for a fixed set of button states, and every button built by one
 * instance carries the id it holds. Each method is a factory with no side effects. It sets
 * isActive, the icon and the border, background, primary and secondary colours for its state, and
 * leaves every other field to the constructor defaults. No state is kept between calls, so moving
 * a button to another state means calling a different method on the same instance. No factory
 * passes rumTapAction, so each result's tap action is the constructor default built from its
 * primary text.
 */
package com.welbezo.shared.commonui.components

import com.welbezo.shared.core.commonui.CommonIcon
import kotlinx.serialization.Serializable

/**
 * The id is the only field and the only input shared by all factories; it is serializable
 * alongside the buttons that copy it.
 */
@Serializable
class ButtonTemplates(val id: String = "") {

    /**
     * This is the only factory that forwards styledSecondary. The four colours are fixed and
     * isActive is true, so only text, layout, icon, icon side and typography vary. The icon
     * defaults to CommonIcon.NONE and is not trailing unless isTrailingIcon is true.
     */
    fun active(
        text: String,
        secondary: String? = null,
        styledSecondary: TextGroupRowViewData? = null,
        buttonLayout: ButtonLayout = ButtonLayout.GREEDY_WIDTH_LARGE_HEIGHT,
        iconViewData: IconViewData.Local = IconViewData.Local(CommonIcon.NONE),
        isTrailingIcon: Boolean = false,
        primaryTypography: Typography = Typography.P2_SemiBold,
    ) = ButtonViewData(
        id = id,
        primary = text,
        primaryTypography = primaryTypography,
        secondary = secondary,
        styledSecondary = styledSecondary,
        isActive = true,
        iconViewData = iconViewData,
        isTrailingIcon = isTrailingIcon,
        borderColor = "#00FFFFFF",
        backgroundColor = "#FFFFFF",
        primaryColor = "#000000",
        secondaryColor = "#D9000000",
        layoutInfo = buttonLayout,
    )

    /**
     * There is no secondary-text parameter, so the result's secondary is always null even though
     * secondaryColor can be set. Unlike active(), all four colours are parameters, and
     * primaryTypography falls back to the constructor default.
     */
    fun activeInverse(
        text: String,
        buttonLayout: ButtonLayout = ButtonLayout.GREEDY_WIDTH_LARGE_HEIGHT,
        iconViewData: IconViewData.Local = IconViewData.Local(CommonIcon.NONE),
        isTrailingIcon: Boolean = false,
        backgroundColor: String = "#000000",
        primaryColor: String = "#FFFFFF",
        borderColor: String = "#40FFFFFF",
        secondaryColor: String = "#FFFFFF",
    ) = ButtonViewData(
        id = id,
        primary = text,
        isActive = true,
        iconViewData = iconViewData,
        isTrailingIcon = isTrailingIcon,
        borderColor = borderColor,
        backgroundColor = backgroundColor,
        primaryColor = primaryColor,
        secondaryColor = secondaryColor,
        layoutInfo = buttonLayout,
    )

    /**
     * Marks the button inactive, and useSolidBackground alone picks the background: true gives
     * "#262626" and false gives "#26FFFFFF". Border and both text colours stay fixed either way.
     */
    fun inactive(
        text: String,
        secondary: String? = null,
        buttonLayout: ButtonLayout = ButtonLayout.GREEDY_WIDTH_LARGE_HEIGHT,
        useSolidBackground: Boolean = false,
        iconViewData: IconViewData.Local = IconViewData.Local(CommonIcon.NONE),
        isTrailingIcon: Boolean = false,
    ) = ButtonViewData(
        id = id,
        primary = text,
        secondary = secondary,
        isActive = false,
        iconViewData = iconViewData,
        isTrailingIcon = isTrailingIcon,
        borderColor = "#00FFFFFF",
        backgroundColor = if (useSolidBackground) {
            "#262626"
        } else {
            "#26FFFFFF"
        },
        primaryColor = "#8CFFFFFF",
        secondaryColor = "#8CFFFFFF",
        layoutInfo = buttonLayout,
    )

    /**
     * Same shape as inactive(), but the label parameter is named primary. The border uses the same
     * value as activeInverse()'s default, and the background comes from the caller instead of a
     * flag.
     */
    fun inactiveInverse(
        primary: String,
        secondary: String? = null,
        buttonLayout: ButtonLayout = ButtonLayout.GREEDY_WIDTH_LARGE_HEIGHT,
        iconViewData: IconViewData.Local = IconViewData.Local(CommonIcon.NONE),
        isTrailingIcon: Boolean = false,
        backgroundColor: String = "#000000",
    ) = ButtonViewData(
        id = id,
        primary = primary,
        secondary = secondary,
        isActive = false,
        iconViewData = iconViewData,
        isTrailingIcon = isTrailingIcon,
        borderColor = "#40FFFFFF",
        backgroundColor = backgroundColor,
        primaryColor = "#8CFFFFFF",
        secondaryColor = "#8CFFFFFF",
        layoutInfo = buttonLayout,
    )

    /**
     * Inactive, with the LOADING icon forced in, so no icon or trailing flag can be passed. Its
     * colours are exactly those of inactive() with useSolidBackground false.
     */
    fun loading(
        text: String = "",
        buttonLayout: ButtonLayout = ButtonLayout.GREEDY_WIDTH_LARGE_HEIGHT,
    ) = ButtonViewData(
        id = id,
        primary = text,
        isActive = false,
        iconViewData = IconViewData.Local(CommonIcon.LOADING),
        borderColor = "#00FFFFFF",
        backgroundColor = "#26FFFFFF",
        primaryColor = "#8CFFFFFF",
        secondaryColor = "#8CFFFFFF",
        layoutInfo = buttonLayout,
    )

    /**
     * Takes no arguments and passes no layoutInfo, so it always uses the constructor's
     * GREEDY_WIDTH_LARGE_HEIGHT layout. The label is fixed rather than caller-supplied.
     */
    fun loadingInverse() = ButtonViewData(
        id = id,
        primary = "",
        isActive = false,
        iconViewData = IconViewData.Local(CommonIcon.LOADING),
        borderColor = "#00FFFFFF",
        backgroundColor = "#000000",
        primaryColor = "#8CFFFFFF",
        secondaryColor = "#8CFFFFFF",
    )

    /**
     * Active, with the RETRY icon fixed. Unlike active(), it uses "#40FFFFFF" for the border,
     * "#00FFFFFF" for the background and "#FFFFFF" for both text colours.
     */
    fun retry(
        text: String,
        buttonLayout: ButtonLayout = ButtonLayout.GREEDY_WIDTH_LARGE_HEIGHT,
    ) = ButtonViewData(
        id = id,
        primary = text,
        isActive = true,
        iconViewData = IconViewData.Local(CommonIcon.RETRY),
        borderColor = "#40FFFFFF",
        backgroundColor = "#00FFFFFF",
        primaryColor = "#FFFFFF",
        secondaryColor = "#FFFFFF",
        layoutInfo = buttonLayout,
    )

    /**
     * Icon-only button: the label is fixed, all four colours share one value and the layout is
     * always SMALL. A null dimensions is passed straight through to IconViewData.Local.
     */
    fun iconOnlyActive(
        icon: CommonIcon,
        dimensions: IconDimensions? = null,
    ) = ButtonViewData(
        id = id,
        primary = "",
        isActive = true,
        iconViewData = IconViewData.Local(
            icon = icon,
            dimensions = dimensions,
        ),
        primaryColor = "#00FFFFFF",
        secondaryColor = "#00FFFFFF",
        borderColor = "#00FFFFFF",
        backgroundColor = "#00FFFFFF",
        layoutInfo = ButtonLayout.SMALL,
    )

    /**
     * Unlike most templates, its layout defaults to SMALL rather than GREEDY_WIDTH_LARGE_HEIGHT.
     * Border, background and secondary colour share one fixed value, while primaryColor and
     * typography come from the caller.
     */
    fun textOnlyActive(
        text: String,
        primaryColor: String = "#BFFFFFFF",
        typography: Typography = Typography.P2_SemiBold,
        iconViewData: IconViewData.Local = IconViewData.Local(CommonIcon.NONE),
        isTrailingIcon: Boolean = false,
        layoutInfo: ButtonLayout = ButtonLayout.SMALL,
    ) = ButtonViewData(
        id = id,
        primary = text,
        primaryTypography = typography,
        isActive = true,
        iconViewData = iconViewData,
        isTrailingIcon = isTrailingIcon,
        layoutInfo = layoutInfo,
        borderColor = "#00FFFFFF",
        backgroundColor = "#00FFFFFF",
        primaryColor = primaryColor,
        secondaryColor = "#00FFFFFF",
    )

    /**
     * Loading counterpart of textOnlyActive(), with the same defaults for colour, typography and
     * layout. It is inactive and the LOADING icon replaces any icon, so switching between the two
     * with the same arguments keeps layout and typography.
     */
    fun textOnlyLoading(
        text: String = "",
        primaryColor: String = "#BFFFFFFF",
        typography: Typography = Typography.P2_SemiBold,
        isTrailingIcon: Boolean = false,
        layoutInfo: ButtonLayout = ButtonLayout.SMALL,
    ) = ButtonViewData(
        id = id,
        primary = text,
        primaryTypography = typography,
        isActive = false,
        iconViewData = IconViewData.Local(CommonIcon.LOADING),
        isTrailingIcon = isTrailingIcon,
        layoutInfo = layoutInfo,
        borderColor = "#00FFFFFF",
        backgroundColor = "#00FFFFFF",
        primaryColor = primaryColor,
        secondaryColor = "#00FFFFFF",
    )

    /**
     * Inactive, with the WHITE_CHECK icon and the same four colours as loading(). No layout is
     * passed, so the constructor default applies.
     */
    fun complete() = ButtonViewData(
        id = id,
        primary = "",
        isActive = false,
        iconViewData = IconViewData.Local(CommonIcon.WHITE_CHECK),
        borderColor = "#00FFFFFF",
        backgroundColor = "#26FFFFFF",
        primaryColor = "#8CFFFFFF",
        secondaryColor = "#8CFFFFFF",
    )
}
