// Stand-in for androidx.room:room-paging (served only by Google's Maven repository, not by Maven Central): the
// paging source Room's generated DAOs return for a query, paging it with LIMIT and OFFSET (bound as arguments) and
// invalidated when any of its tables changes.
package androidx.room.paging

import android.database.Cursor
import androidx.paging.PagingSource
import androidx.paging.PagingState
import androidx.room.InvalidationTracker
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.sqlite.db.SupportSQLiteQuery
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Pages a Room query with LIMIT and OFFSET. On its first load it registers a weak invalidation
 * observer, which invalidates the source when a watched table changes. Each load counts the
 * query's rows through a wrapping COUNT(*) query and moves a refresh key at or past the end back
 * to the last full page. It then reads the page through the subclass's convertRows, and returns
 * Invalid if the source was invalidated before or after that read.
 */
abstract class LimitOffsetPagingSource<Value : Any>(
    private val sourceQuery: RoomSQLiteQuery,
    private val db: RoomDatabase,
    vararg tables: String,
) : PagingSource<Int, Value>() {

    constructor(supportSQLiteQuery: SupportSQLiteQuery, db: RoomDatabase, vararg tables: String) :
        this(RoomSQLiteQuery.copyFrom(supportSQLiteQuery), db, *tables)

    /** The number of rows the query gave at the last load; -1 before the first. */
    val itemCount: AtomicInteger = AtomicInteger(INITIAL_ITEM_COUNT)

    private val registered = AtomicBoolean(false)
    private val observer = object : InvalidationTracker.Observer(tables) {
        override fun onInvalidated(tables: Set<String>) {
            invalidate()
        }
    }

    override val jumpingSupported: Boolean
        get() = true

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Value> = withContext(Dispatchers.IO) {
        if (registered.compareAndSet(false, true)) {
            db.invalidationTracker.addWeakObserver(observer)
        }
        db.invalidationTracker.refreshVersionsSync()
        if (invalid) return@withContext LoadResult.Invalid()
        val count = queryItemCount()
        itemCount.set(count)
        val key = params.key ?: 0
        val limit = if (params is LoadParams.Prepend && key < params.loadSize) key else params.loadSize
        val offset = when (params) {
            is LoadParams.Prepend -> maxOf(0, key - params.loadSize)
            is LoadParams.Append -> key
            is LoadParams.Refresh -> if (key >= count) maxOf(0, count - params.loadSize) else key
        }
        val data = queryPage(limit, offset)
        if (invalid) return@withContext LoadResult.Invalid()
        val nextOffset = offset + data.size
        LoadResult.Page(
            data = data,
            prevKey = offset.takeIf { it > 0 && data.isNotEmpty() },
            nextKey = nextOffset.takeIf { data.isNotEmpty() && it < count },
            itemsBefore = offset,
            itemsAfter = maxOf(0, count - nextOffset),
        )
    }

    /** Reads the rows of one page from the cursor over the paged query. */
    protected abstract fun convertRows(cursor: Cursor): List<Value>

    override fun getRefreshKey(state: PagingState<Int, Value>): Int? =
        state.anchorPosition?.let { maxOf(0, it - state.config.initialLoadSize / 2) }

    private fun queryItemCount(): Int {
        val query = RoomSQLiteQuery.acquire("SELECT COUNT(*) FROM ( ${sourceQuery.sql} )", sourceQuery.argCount)
        query.copyArgumentsFrom(sourceQuery)
        val cursor = db.query(query)
        try {
            return if (cursor.moveToFirst()) cursor.getInt(0) else 0
        } finally {
            cursor.close()
            query.release()
        }
    }

    private fun queryPage(limit: Int, offset: Int): List<Value> {
        val argCount = sourceQuery.argCount
        val query = RoomSQLiteQuery.acquire("SELECT * FROM ( ${sourceQuery.sql} ) LIMIT ? OFFSET ?", argCount + 2)
        query.copyArgumentsFrom(sourceQuery)
        query.bindLong(argCount + 1, limit.toLong())
        query.bindLong(argCount + 2, offset.toLong())
        val cursor = db.query(query)
        try {
            return convertRows(cursor)
        } finally {
            cursor.close()
            query.release()
        }
    }

    private companion object {
        const val INITIAL_ITEM_COUNT = -1
    }
}
