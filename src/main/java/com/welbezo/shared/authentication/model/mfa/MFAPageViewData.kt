/*
 * Content of a multi-factor page: headings, an input field, resend text, a button and an optional
 * remember-me checkbox that defaults to null.
 */
package com.welbezo.shared.authentication.model.mfa

import com.welbezo.shared.commonui.components.ButtonViewData
import com.welbezo.shared.commonui.model.InputFieldViewData
import com.welbezo.shared.core.commonui.CheckboxViewData
import kotlinx.serialization.Serializable

/**
 * Every nested view data type must be serializable as well.
 */
@Serializable
public data class MFAPageViewData(
    val title: String,
    val subtitle: String,
    val input: InputFieldViewData,
    val resendText: String,
    val rememberMeCheckBox: CheckboxViewData? = null,
    val button: ButtonViewData,
)
