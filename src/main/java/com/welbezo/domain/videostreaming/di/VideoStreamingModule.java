package com.welbezo.domain.videostreaming.di;

import coil.compose.d;

import com.welbezo.shared.core.logging.LogbookKt;

import org.koin.core.module.Module;

public abstract class VideoStreamingModule {
    /**
     * Built once when the class loads and shared by every reader of the field.
     */
    public static final Module domainVideoStreamingModule = LogbookKt.logbookModule("domainVideoStreaming", new d(15));
}
