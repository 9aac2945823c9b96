/*
 * Declares the Room database as an abstract RoomDatabase with one abstract accessor per DAO,
 * eleven in all, which the concrete AppDatabase_Impl subclass implements. Callers get a built
 * database instance and reach each table's queries only through the matching accessor.
 */
package com.welrotro.streamhub.core.local.database;

import androidx.room.RoomDatabase;

import com.welrotro.streamhub.core.local.daos.AchievementDao;
import com.welrotro.streamhub.core.local.daos.AssetsDao;
import com.welrotro.streamhub.core.local.daos.CustomersDao;
import com.welrotro.streamhub.core.local.daos.FoldersDao;
import com.welrotro.streamhub.core.local.daos.MessagesDao;
import com.welrotro.streamhub.core.local.daos.MovementsDao;
import com.welrotro.streamhub.core.local.daos.ProductsDao;
import com.welrotro.streamhub.core.local.daos.SalesDao;
import com.welrotro.streamhub.core.local.daos.SuppliersDao;
import com.welrotro.streamhub.core.local.daos.TagDao;
import com.welrotro.streamhub.core.local.daos.WarrantyDao;

public abstract class AppDatabase extends RoomDatabase {
    public static final int $stable = 0;

    /**
     * Accessor names are singular while the DAO types are plural, for example customerDao returns
     * a CustomersDao.
     */
    public abstract CustomersDao customerDao();

    public abstract SalesDao saleDao();

    public abstract ProductsDao productDao();

    public abstract MovementsDao movementDao();

    public abstract SuppliersDao supplierDao();

    public abstract AchievementDao achievementDao();

    public abstract AssetsDao assetDao();

    public abstract FoldersDao folderDao();

    public abstract WarrantyDao warrantyDao();

    public abstract TagDao tagDao();

    public abstract MessagesDao messageDao();

}
