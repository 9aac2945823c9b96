package app.data.repository

import app.sync2.TagsSync

/**
 * Holds its TagsSync source but exposes no members.
 */
class StockDataHolder(
    val datasource: TagsSync
) {

}
