/*
 * An abstract class with no members or constructor of its own.
 */
package com.welbezo.domain.datavisualization.analytics;

public abstract class AnalyticsEvent {
}
