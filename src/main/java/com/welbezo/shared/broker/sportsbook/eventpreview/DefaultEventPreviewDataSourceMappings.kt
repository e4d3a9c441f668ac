/*
 * Declares the event preview mappings class, which has a no-argument constructor and no shown
 * members.
 */
package com.welbezo.shared.broker.sportsbook.eventpreview

public class DefaultEventPreviewDataSourceMappings()
