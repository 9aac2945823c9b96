/*
 * Wraps only the warranty DAO, with no remote source or settings.
 */
package app.sync2

import com.welrotro.streamhub.core.local.daos.WarrantyDao

class WarrantySync(
    val dao: WarrantyDao
) {
}
