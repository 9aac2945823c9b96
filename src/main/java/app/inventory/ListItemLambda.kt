/*
 * Dispatches each call on the kind fixed at construction: it casts the untyped argument to the
 * type that branch expects and returns that branch's result as Any?. Kinds 0, 2, 4 and 5 make a
 * grid item fill its whole row, the id branches return list keys, and kinds 15 to 28 hand a SQLite
 * connection to one DAO helper. The caller must pair each kind with the matching argument type,
 * because a mismatch throws ClassCastException. Any kind not listed, including negatives and
 * values above 28, falls through to ProductsDao_Impl.runClearTable.
 */
package app.inventory

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope
import androidx.navigation.NavOptionsBuilder
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import com.welrotro.streamhub.core.local.daos.AchievementDao_Impl
import com.welrotro.streamhub.core.local.daos.AssetsDao_Impl
import com.welrotro.streamhub.core.local.daos.CustomersDao_Impl
import com.welrotro.streamhub.core.local.daos.FoldersDao_Impl
import com.welrotro.streamhub.core.local.daos.MessagesDao_Impl
import com.welrotro.streamhub.core.local.daos.MovementsDao_Impl
import com.welrotro.streamhub.core.local.daos.ProductsDao_Impl
import com.welrotro.streamhub.domain.models.Customer
import com.welrotro.streamhub.domain.models.Folder
import com.welrotro.streamhub.domain.models.Product
import com.welrotro.streamhub.domain.models.Sale
import kotlinx.coroutines.CoroutineDispatcher

/**
 * Single-argument lambdas shared by several screens and DAOs: grid spans, list keys,
 * navigation options and database queries. [kind] selects which one runs.
 */
public class ListItemLambda(
    private val kind: Int,
) : (Any?) -> Any? {
    /**
     * A when expression matches by value, so kinds 0 and 1 being listed last does not change which
     * branch runs.
     */
    override fun invoke(p0: Any?): Any? = when (kind) {
        // maxLineSpan is the number of cells in the current line, so in a 3-column grid this
        // returns a span of 3.
        2 -> (p0 as LazyGridItemSpanScope).run { GridItemSpan(maxLineSpan) }
        3 -> (p0 as Product).id
        4 -> (p0 as LazyGridItemSpanScope).run { GridItemSpan(maxLineSpan) }
        5 -> (p0 as LazyGridItemSpanScope).run { GridItemSpan(maxLineSpan) }
        6 -> (p0 as Sale).id
        7 -> (p0 as NavOptionsBuilder).popUpTo(0)
        // This is a safe cast, so an argument of another type returns null instead of throwing as
        // the other branches do.
        8 -> p0 as? CoroutineDispatcher
        // Only the Sale in the pair's first slot is read; the second value is ignored.
        9 -> ((p0 as Pair<*, *>).first as Sale).id
        10 -> (p0 as Customer).id
        11 -> (p0 as Sale).id
        // The argument is not inspected, and the result is always Unit.
        12 -> {}
        // Advances the statement by one row and returns whether a row was produced.
        13 -> (p0 as SQLiteStatement).step()
        14 -> {
            val statement = p0 as SQLiteStatement
            // Reads column 0 of every remaining row and narrows it from Long to Int, so a value
            // outside the Int range wraps; a query with no rows gives an empty list.
            buildList {
                while (statement.step()) {
                    add(statement.getLong(0).toInt())
                }
            }
        }
        // Each branch from here to 28 passes the connection to one DAO helper and returns whatever
        // that helper returns.
        15 -> (p0 as SQLiteConnection).let { AchievementDao_Impl.queryAllUnlocked(it) }
        16 -> (p0 as SQLiteConnection).let { AssetsDao_Impl.queryAllActive(it) }
        17 -> (p0 as SQLiteConnection).let { AssetsDao_Impl.deleteAllOnConnection(it) }
        18 -> (p0 as SQLiteConnection).let { AssetsDao_Impl.queryUnsynced(it) }
        19 -> (p0 as SQLiteConnection).let { AssetsDao_Impl.selectAllActive(it) }
        20 -> (p0 as SQLiteConnection).let { CustomersDao_Impl.executeClearTable(it) }
        21 -> (p0 as SQLiteConnection).let { FoldersDao_Impl.clearAllLambda(it) }
        22 -> (p0 as SQLiteConnection).let { FoldersDao_Impl.querySyncPending(it) }
        23 -> (p0 as SQLiteConnection).let { MessagesDao_Impl.collectAllQuery(it) }
        24 -> (p0 as SQLiteConnection).let { MessagesDao_Impl.collectBySyncQuery(it) }
        25 -> (p0 as SQLiteConnection).let { MessagesDao_Impl.clearTableQuery(it) }
        26 -> (p0 as SQLiteConnection).let { MovementsDao_Impl.runCollectBySync(it) }
        27 -> (p0 as SQLiteConnection).let { MovementsDao_Impl.runClearTable(it) }
        28 -> (p0 as SQLiteConnection).let { MovementsDao_Impl.runCollectAll(it) }
        0 -> (p0 as LazyGridItemSpanScope).run { GridItemSpan(maxLineSpan) }
        // This matches the folder key format used in ProductGridContent; the prefix keeps a folder
        // key from equalling a product key, which uses the bare id.
        1 -> "folder_${(p0 as Folder).id}"
        else -> (p0 as SQLiteConnection).let { ProductsDao_Impl.runClearTable(it) }
    }
}
