/*
 * Declares a file-private cache key constant.
 */
package com.welbezo.shared.authentication.domain.repository

private const val AUTH_CACHE_KEY = "auth_cache"
