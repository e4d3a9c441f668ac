/*
 * Declares an empty interface with no methods for implementers to provide.
 */
package com.welbezo.sportsbook.android.selfexclusion;

public interface DeepLinkHandler {}
