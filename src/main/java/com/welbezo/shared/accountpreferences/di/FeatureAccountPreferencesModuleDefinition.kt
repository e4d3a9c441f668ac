package com.welbezo.shared.accountpreferences.di

import org.koin.core.module.Module

/** Adds the feature account preferences definitions to [module]. */
fun defineFeatureAccountPreferencesModule(module: Module) = module.includes(featureAccountPreferencesKoinModule)
