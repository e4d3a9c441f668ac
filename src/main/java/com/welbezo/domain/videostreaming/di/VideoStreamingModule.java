/*
 * Holds this domain's Koin module, built once at class load by passing a name and a function
 * object to LogbookKt.logbookModule.
 */
package com.welbezo.domain.videostreaming.di;

import coil.compose.d;

import com.welbezo.shared.core.logging.LogbookKt;

import kotlin.jvm.functions.Function1;

import org.koin.core.module.Module;

public abstract class VideoStreamingModule {
    public static final Module domainVideoStreamingModule = LogbookKt.logbookModule("domainVideoStreaming", (Function1) new d(15));
}
