/*
 * Serializable base of the play and pause actions, holding a companion and a serializer delegate
 * made lazily under PUBLICATION mode.
 */
package com.welbezo.domain.videostreaming.actions;

import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import kotlinx.serialization.Serializable;

import org.jetbrains.annotations.NotNull;

@Serializable
public abstract class VideoStreamingActionBase {
    @NotNull
    public static final TrialData$Companion Companion = new TrialData$Companion();
    public static final Object serializerDelegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new coil.g(15));
}
