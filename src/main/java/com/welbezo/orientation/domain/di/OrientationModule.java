package com.welbezo.orientation.domain.di;

import coil.compose.d;

import kotlin.reflect.jvm.internal.impl.load.java.descriptors.j;

import org.koin.core.module.Module;

/**
 * Koin module for the orientation domain.
 */
public abstract class OrientationModule {
    /**
     * Built once in the static initialiser and shared by every reader of this field.
     */
    public static final Module orientationModule = j.h(new d(23));
}
