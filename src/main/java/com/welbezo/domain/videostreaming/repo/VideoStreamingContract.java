/*
 * Empty interface with no methods; implementing it adds no behaviour.
 */
package com.welbezo.domain.videostreaming.repo;

public interface VideoStreamingContract {
}
