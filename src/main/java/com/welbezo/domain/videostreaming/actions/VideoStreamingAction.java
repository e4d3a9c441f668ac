/*
 * Declares no methods, so it serves only as a type to depend on.
 */
package com.welbezo.domain.videostreaming.actions;

public interface VideoStreamingAction {
}
