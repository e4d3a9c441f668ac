/*
 * Registers eight NotificationBoxMock variants under one sandbox group titled "Notification
 * Components". provide() appends a SandboxItem for each variant to the items of a single
 * "Notification Box" subgroup, tagging each one with the NotificationBoxViewData type name. It
 * then turns the builder into content, preferring SubgroupContent whenever the builder's items
 * list is non-empty. Nothing is cached, so each call creates every item anew.
 */
package com.welbezo.shared.commonui.component.generated

import com.welbezo.shared.commonui.components.notification.NotificationBoxViewData
import com.welbezo.shared.commonui.components.notification.mock.NotificationBoxMock
import com.welbezo.templates.domain.SandboxGroupBuilder
import com.welbezo.templates.domain.models.SandboxGroup
import com.welbezo.templates.domain.models.SandboxItem
import com.welbezo.templates.domain.models.ScenarioContent
import com.welbezo.templates.domain.models.SubgroupContent

/**
 * Sandbox provider generated from: NotificationBoxMock
 */
class NotificationBoxMockSandboxProvider {
    fun provide(): SandboxGroup {
        // Both lists start empty, and provide() itself never adds to scenarios, so that list holds
        // only what the builder or addSubgroup might put there.
        val sandboxGroupBuilder = SandboxGroupBuilder(ArrayList(), ArrayList())

        sandboxGroupBuilder.addSubgroup("Notification Box") {
            // Each label is the mock property name split into words, for example greenTitle
            // becomes "Green Title"; keep the two matching when a mock is renamed.
            items.add(SandboxItem(
                NotificationBoxMock.NotificationBox.greenTitle,
                "Green Title",
                NotificationBoxViewData::class.simpleName ?: "",
            ))
            items.add(SandboxItem(
                NotificationBoxMock.NotificationBox.blueTitle,
                "Blue Title",
                NotificationBoxViewData::class.simpleName ?: "",
            ))
            items.add(SandboxItem(
                NotificationBoxMock.NotificationBox.description,
                "Description",
                NotificationBoxViewData::class.simpleName ?: "",
            ))
            items.add(SandboxItem(
                NotificationBoxMock.NotificationBox.greenTitleAction,
                "Green Title Action",
                NotificationBoxViewData::class.simpleName ?: "",
            ))
            items.add(SandboxItem(
                NotificationBoxMock.NotificationBox.orangeDescription,
                "Orange Description",
                NotificationBoxViewData::class.simpleName ?: "",
            ))
            items.add(SandboxItem(
                NotificationBoxMock.NotificationBox.parlayWarning,
                "Parlay Warning",
                NotificationBoxViewData::class.simpleName ?: "",
            ))
            items.add(SandboxItem(
                NotificationBoxMock.NotificationBox.redTitle,
                "Red Title",
                NotificationBoxViewData::class.simpleName ?: "",
            ))
            // The list of mocks ends here; a new NotificationBox mock appears in this group only
            // once a matching items.add call is written in this block.
            items.add(SandboxItem(
                NotificationBoxMock.NotificationBox.kycError,
                "Kyc Error",
                NotificationBoxViewData::class.simpleName ?: "",
            ))
        }

        // Subgroups win; the plain scenario list is used only when no subgroup was added
        val content = if (sandboxGroupBuilder.items.isNotEmpty()) {
            SubgroupContent(sandboxGroupBuilder.items)
        } else {
            ScenarioContent(sandboxGroupBuilder.scenarios)
        }

        return SandboxGroup("Notification Components", content)
    }
}
