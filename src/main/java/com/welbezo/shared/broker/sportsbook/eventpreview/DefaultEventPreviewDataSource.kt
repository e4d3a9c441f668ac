/*
 * Declares the event preview data source, which implements EventPreviewDataSource and is built
 * with the event preview mappings.
 */
package com.welbezo.shared.broker.sportsbook.eventpreview

import com.welbezo.shared.eventpreview.domain.data.source.EventPreviewDataSource

public class DefaultEventPreviewDataSource(
    private val mappings: DefaultEventPreviewDataSourceMappings
) : EventPreviewDataSource
