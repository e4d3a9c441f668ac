/*
 * Single serializable pause action shared through INSTANCE; serializer returns the KSerializer
 * from a lazy delegate that, under PUBLICATION, several threads may build at once while every
 * caller sees the first stored value.
 */
package com.welbezo.domain.videostreaming.actions;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

import org.jetbrains.annotations.NotNull;

@Serializable
public final class VideoStreamingPauseAction extends VideoStreamingActionBase {
    @NotNull
    public static final VideoStreamingPauseAction INSTANCE = new VideoStreamingPauseAction();
    public static final Object serializerDelegate3 = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new coil.g(17));

    @NotNull
    public final KSerializer serializer() {
        // The delegate is declared as Object, so it is cast to Lazy and its value to KSerializer.
        return (KSerializer) ((Lazy) serializerDelegate3).getValue();
    }
}
