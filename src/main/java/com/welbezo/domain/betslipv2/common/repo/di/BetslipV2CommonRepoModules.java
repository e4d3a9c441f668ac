/*
 * Exposes one Koin module for the common betslip v2 repository, created once at class load through
 * LogbookKt.logbookModule under the name domainBetslipV2Common.
 */
package com.welbezo.domain.betslipv2.common.repo.di;

import coil.compose.d;

import com.welbezo.shared.core.logging.LogbookKt;

import kotlin.jvm.functions.Function1;

import org.koin.core.module.Module;

public abstract class BetslipV2CommonRepoModules {
    public static final Module betslipV2CommonRepoModule = LogbookKt.logbookModule("domainBetslipV2Common", (Function1) new d(10));
}
