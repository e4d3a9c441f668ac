/*
 * Defines four fixed sample templates, two TestButton and two TestText, each built once per
 * TestDebugTemplates instance and exposed as a read-only property.
 */
package com.welbezo.shared.templates.model.mock

import org.koin.core.component.KoinComponent

internal class TestDebugTemplates: KoinComponent {

    val testButtonTemplate = TestButton(
        text = "Test Button",
        fillColor = "#1455D0",
    )

    val testTextTemplate = TestText(
        text = "Test White Text",
        textColor = "#FFFFFF",
    )

    val testButtonTemplate2 = TestButton(
        text = "Test Button 2",
        fillColor = "#2E762E",
    )

    val testTextTemplate2 = TestText(
        text = "Test Grey Text",
        textColor = "#2B4564",
    )
}
