/*
 * Declares no methods, so it serves only as a type to depend on.
 */
package com.welbezo.domain.datavisualization.analytics;

public interface AnalyticsSink {
}
