/*
 * Bundles an orientation repository, an analytics action set and a mutable list of
 * OrientationUpdatable listeners into an OrientationIntent implementation.
 */
package com.welbezo.orientation.domain.actions

import com.welbezo.orientation.domain.repository.OrientationRepository
import com.welbezo.shared.analytics.domain.actions.AnalyticsActions

class OrientationActions(
    @JvmField val repository: OrientationRepository,
    @JvmField val analyticsActions : AnalyticsActions,
    @JvmField val listeners: ArrayList<OrientationUpdatable>,
) : OrientationIntent
