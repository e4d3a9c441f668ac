/*
 * Stores one refusal counter per permission type in the cache, under LOCATION_ID and
 * NOTIFICATION_ID. A missing entry reads as 0.
 */
package com.welbezo.shared.permissions

import com.welbezo.shared.core.cache.CacheStore

class DefaultPermissionPromptDatastore(private val cache: CacheStore) : PermissionPromptDatastore {
	override fun getLocationRefusalCount(): Int = cache.getItemOrNull(Int::class, LOCATION_ID) ?: 0

	override fun getNotificationRefusalCount(): Int = cache.getItemOrNull(Int::class, NOTIFICATION_ID) ?: 0

	/**
	 * Clearing writes 0 instead of removing the entry, so the getters return 0 in both cases.
	 */
	override fun clearRefusals(type: PermissionType) {
		when (type) {
			PermissionType.LOCATION -> setLocationRefusalCount(0)
			PermissionType.NOTIFICATION -> setNotificationRefusalCount(0)
		}
	}

	/**
	 * Each refusal reads the current count and writes it back plus one, so two location refusals
	 * from empty store 2.
	 */
	override fun trackRefusal(type: PermissionType) {
		when (type) {
			PermissionType.LOCATION -> setLocationRefusalCount(getLocationRefusalCount() + 1)
			PermissionType.NOTIFICATION -> setNotificationRefusalCount(
				getNotificationRefusalCount() + 1
			)
		}
	}

	fun setLocationRefusalCount(value: Int) {
		cache.putItem(value, LOCATION_ID, Long.MAX_VALUE)
	}

	fun setNotificationRefusalCount(value: Int) {
		cache.putItem(value, NOTIFICATION_ID, Long.MAX_VALUE)
	}

	companion object {
		const val CACHE_ID = "onboarding_permission"
		const val LOCATION_ID = "location"
		const val NOTIFICATION_ID = "notification"
	}
}
