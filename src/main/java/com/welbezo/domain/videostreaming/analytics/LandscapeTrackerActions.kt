/*
 * Exposes an AnalyticsEvent tracker through OrientationAction, adding no behaviour.
 */
package com.welbezo.domain.videostreaming.analytics

import com.welbezo.orientation.domain.actions.OrientationAction

public class LandscapeTrackerActions(
  public val tracker: AnalyticsEvent,
) : OrientationAction {}
