/*
 * Declares an empty Koin module, so loading it registers no definitions.
 */
package com.welbezo.shared.core.di

import org.koin.dsl.module

internal val corePlatformModule = module { }
