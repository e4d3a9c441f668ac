package com.welbezo.shared.accountstats.di

import org.koin.core.module.Module

/** Adds the feature account stats definitions to [module]. */
fun defineFeatureAccountStatsModule(module: Module) = module.includes(featureAccountStatsKoinModule0)
