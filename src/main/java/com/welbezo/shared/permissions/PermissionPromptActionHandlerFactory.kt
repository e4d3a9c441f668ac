/*
 * Builds one handler per screen by combining the long-lived dependencies held here with the
 * consumer and view data provider of that screen.
 */
package com.welbezo.shared.permissions

import com.welbezo.shared.analytics.domain.actions.AnalyticsActions

class PermissionPromptActionHandlerFactory(
    private val createPermissionsAnalyticEvents: CreatePermissionsAnalyticEvents,
    private val datastore: PermissionPromptDatastore,
    private val analyticsActions: AnalyticsActions
) {
    /**
     * Each call returns a new handler, while the datastore and analytics dependencies are shared
     * across all of them.
     */
    operator fun invoke(
        consumer: (PermissionPromptClientAction) -> Unit,
        viewDataProvider: PermissionPromptViewDataProvider
    ) = DefaultPermissionPromptActionHandler(
        consumer = consumer,
        viewDataProvider = viewDataProvider,
        datastore = datastore,
        createPermissionsAnalyticEvents = createPermissionsAnalyticEvents,
        analyticsActions = analyticsActions
    )
}
