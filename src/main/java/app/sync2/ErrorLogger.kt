package app.sync2

import android.util.Log
import java.util.concurrent.CancellationException
import kotlin.jvm.internal.Ref

/**
 * Logs errors caught from sync flows. The index selects the data source tag;
 * 9 logs subscription errors and 10 marks the given Ref.BooleanRef as set.
 */
class ErrorLogger(private val index: Int, private val error: Any? = null) {

    fun report() {
        // Index 10 carries a Ref.BooleanRef rather than a Throwable, so it must be handled before
        // the Throwable cast below.
        if (index == 10) {
            (error as Ref.BooleanRef).element = true
            return
        }

        (error as Throwable).let {
            // Cancellation is normal coroutine shutdown, not a failure, so it is never logged.
            if (it is CancellationException) return

            if (index == 9) {
                // Passes the throwable itself so the stack trace is logged, unlike the tagged
                // branch.
                Log.e("Subscription", "Error", error)
                return
            }
            
            // Indices 0 to 8 map to tags; any other index throws IndexOutOfBoundsException here.
            Log.e(tags[index], "Error: ${error.localizedMessage}")
        }

    }

    private val tags = listOf(
        "AssetsDataSource",
        "RoomCustomersDataSource",
        "RoomFoldersDataSource",
        "RoomMessagesDataSource",
        "RoomMovementsDataSource",
        "RoomProductsDataSource",
        "RoomSalesDatasource",
        "RoomSuppliersDataSource",
        "RoomTagsDataSource",
    )
}
