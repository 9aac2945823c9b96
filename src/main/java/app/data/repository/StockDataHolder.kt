package app.data.repository

import app.sync2.TagsSync

/**
 * Holds the TagsSync source that the tag use cases read.
 */
class StockDataHolder(
    val datasource: TagsSync
) {

}
