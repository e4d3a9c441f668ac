/*
 * Serializable pair of a button label and its fill color string.
 */
package com.welbezo.shared.templates.model.mock

import kotlinx.serialization.Serializable

@Serializable
internal data class TestButton(val text: String, val fillColor: String)
