/*
 * Holds a text and its color; unlike TestButton, it is not @Serializable.
 */
package com.welbezo.shared.templates.model.mock

internal data class TestText(val text: String, val textColor: String)
