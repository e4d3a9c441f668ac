package com.welbezo.sportsbook.shared.sdk

import org.koin.core.module.Module

/**
 * The SDK's Koin modules, in the order [SdkModules.createKoinModules] puts them: the generated app
 * modules first, then initialization, core, socket and the SDK's own modules.
 */
@Suppress("UNCHECKED_CAST")
fun sdkModules(): List<Module> = SdkModules.createKoinModules() as List<Module>
