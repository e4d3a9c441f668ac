/*
 * Exposes the toolbar view data through a CorePublisher.
 */
package com.welbezo.shared.toolbar

import com.welbezo.shared.core.CorePublisher

interface IToolbarInteractor {
    val screenViewData: CorePublisher<ToolbarViewData>
}
