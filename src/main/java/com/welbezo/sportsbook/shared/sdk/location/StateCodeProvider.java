/*
 * Declares a provider type that adds no members of its own to SimpleStateCodeDelegate.
 */
package com.welbezo.sportsbook.shared.sdk.location;

import com.welbezo.shared.location.domain.SimpleStateCodeDelegate;

public interface StateCodeProvider extends SimpleStateCodeDelegate {
}
