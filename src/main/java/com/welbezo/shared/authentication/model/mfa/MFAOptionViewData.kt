/*
 * Display data for one multi-factor option: its text, its kind and whether it is selected.
 */
package com.welbezo.shared.authentication.model.mfa

public data class MFAOptionViewData(
    val title: String,
    val content: String,
    val type: MFAOptionType,
    val selected: Boolean,
)
