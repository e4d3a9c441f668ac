/*
 * Keeps followed live-activity ids and a notification view count, loaded from the cache at
 * construction. Each mutator updates the state flow, then writes the whole object back under
 * CACHE_KEY with Long.MAX_VALUE, so the cache matches what collectors see.
 */
package com.welbezo.shared.cards.domain.operators

import com.welbezo.shared.core.cache.CacheStore
import com.welbezo.shared.core.flow.stateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update

class DefaultLiveActivityOperator(
    private val cache: CacheStore
) : LiveActivityOperator {

    /**
     * If nothing is cached under the key, or the item is not a LiveActivitiesFollowed, the state
     * starts with no ids and a count of zero.
     */
    private val _liveActivitiesFollowed = run {
        val storedSet =
            cache.getItemOrNull(LiveActivitiesFollowed::class, CACHE_KEY) as? LiveActivitiesFollowed
        stateFlow(
            initial = storedSet ?: LiveActivitiesFollowed(emptyList(), 0),
        )
    }
    override val liveActivitiesFollowed: StateFlow<LiveActivitiesFollowed> = _liveActivitiesFollowed

    override fun addIdToFollow(id: String) {
        // Duplicates are allowed: adding "a" twice gives ["a", "a"], and one removeIdFromFollow
        // call then leaves ["a"].
        _liveActivitiesFollowed.update { prev ->
            prev.copy(idsBeingFollowed = prev.idsBeingFollowed + id)
        }
        cache.putItem(_liveActivitiesFollowed.value, CACHE_KEY, Long.MAX_VALUE)
    }

    override fun incrementNotificationViews() {
        _liveActivitiesFollowed.update { prev ->
            prev.copy(countOfNotificationViews = prev.countOfNotificationViews + 1)
        }
        cache.putItem(_liveActivitiesFollowed.value, CACHE_KEY, Long.MAX_VALUE)
    }

    override fun removeIdFromFollow(id: String) {
        _liveActivitiesFollowed.update { prev ->
            prev.copy(idsBeingFollowed = prev.idsBeingFollowed - id)
        }
        cache.putItem(_liveActivitiesFollowed.value, CACHE_KEY, Long.MAX_VALUE)
    }

    override fun reset() {
        // Clears only the ids; the notification view count is kept.
        _liveActivitiesFollowed.update { prev -> prev.copy(idsBeingFollowed = emptyList()) }
        cache.putItem(_liveActivitiesFollowed.value, CACHE_KEY, Long.MAX_VALUE)
    }
}
