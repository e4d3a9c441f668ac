/*
 * Supplies a default config value; the serializer is optional and null unless overridden.
 */
package com.welbezo.shared.featureconfig.domain

import kotlinx.serialization.KSerializer

interface ConfigContributorDelegate<T : Any> {
    fun provideDefault(): T
    fun provideSerializer(): KSerializer<T>? {return null}
}
