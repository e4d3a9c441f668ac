/*
 * Declares the event-preview data source type, which requires no members from implementers.
 */
package com.welbezo.shared.eventpreview.domain.data.source

interface EventPreviewDataSource
