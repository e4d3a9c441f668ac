/*
 * Suspend-style contract for fetching device, fixture, eligibility and stream data: each method
 * takes a Kotlin Continuation and returns Object, carrying either the result or a suspension
 * marker.
 */
package com.welbezo.domain.videostreaming.data;

import java.util.List;

import com.welbezo.domain.videostreaming.models.AvailableStreamData;

import kotlin.coroutines.Continuation;

public interface VideoStreamingDataSource {
    Object getDeviceDma(Continuation continuation);

    Object getFixtures(List list, Continuation continuation);

    Object getStreamEligible(String str, Continuation continuation);

    Object getStreamingData(AvailableStreamData availableStreamData, String str, Continuation continuation);
}
