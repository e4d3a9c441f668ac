/*
 * Empty marker interface: it declares no methods, so implementing it adds no behaviour.
 */
package com.welbezo.domain.videostreaming.analytics;

public interface AnalyticsEvent {
}
