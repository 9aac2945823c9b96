/*
 * Hands out the AssetsSync source it was built with, unchanged.
 */
package app.data.repository

import app.sync2.AssetsSync

class ConfigDataHolder(
    private val dataSource: AssetsSync
) {
    fun getAssetsSync() = dataSource
}
