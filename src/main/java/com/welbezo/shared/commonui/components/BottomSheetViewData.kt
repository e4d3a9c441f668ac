/*
 * Describes a bottom sheet's text, buttons and styling as serializable data, with T1 and T2 typing
 * the primary and optional secondary button actions.
 */
package com.welbezo.shared.commonui.components

import kotlinx.serialization.Serializable

/**
 * Only title, subtitle and primaryButton are required; the other fields default to a
 * non-dismissible sheet with hex color strings.
 */
@Serializable
data class BottomSheetViewData<T1, T2>(
    val title: TextItemViewData,
    val subtitle: TextItemViewData,
    val primaryButton: ButtonWithAction<T1>,
    val secondaryButton: ButtonWithAction<T2>? = null,
    val isDismissible: Boolean = false,
    val type: BottomNavSheetType = BottomNavSheetType.UNKNOWN,
    val annotatedTitle: List<TextItemViewData>? = null,
    val sheetBackgroundColor: String = "#262626",
    val dragHandleColor: String = "#FFFFFF",
    val backgroundImageUrl: String? = null,
    val centerImageUrl: String? = null
)
