/*
 * Holds one string constant, emitted in a JVM class named F2pRepositoryProviderKt.
 */
@file:JvmName("F2pRepositoryProviderKt")

package com.welbezo.shared.casino.data.di

const val F2P_REPOSITORY: String = "f2p_repository"
