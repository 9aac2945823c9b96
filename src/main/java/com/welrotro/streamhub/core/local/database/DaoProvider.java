/*
 * Supplies a DAO on demand for the database implementation. Each instance binds a database and an
 * index, and invoke maps that index to one of the static DAO factories on AppDatabase_Impl.
 * Indices follow the alphabetical order of the DAO type names, from 0 for achievements to 10 for
 * warranties.
 */
package com.welrotro.streamhub.core.local.database;

import kotlin.jvm.functions.Function0;

public final class DaoProvider implements Function0 {

    /**
     * Fixed at construction, it selects which factory invoke calls.
     */
    public final int index;
    public final AppDatabase_Impl database;

    public DaoProvider(AppDatabase_Impl appDatabase_Impl, int index) {

        this.index = index;
        this.database = appDatabase_Impl;

    }

    // Lazily creates the DAO selected by index.
    @Override
    public final Object invoke() {

        int index = this.index;
        AppDatabase_Impl database = this.database;

        switch (index) {
            case 0:
                return AppDatabase_Impl.createAchievementDao(database);
            case 1:
                return AppDatabase_Impl.createAssetsDao(database);
            case 2:
                return AppDatabase_Impl.createCustomersDao(database);
            case 3:
                return AppDatabase_Impl.createFoldersDao(database);
            case 4:
                return AppDatabase_Impl.createMessagesDao(database);
            case 5:
                return AppDatabase_Impl.createMovementsDao(database);
            case 6:
                return AppDatabase_Impl.createProductsDao(database);
            case 7:
                return AppDatabase_Impl.createSalesDao(database);
            case 8:
                return AppDatabase_Impl.createSuppliersDao(database);
            case 9:
                return AppDatabase_Impl.createTagDao(database);
            // Any index outside 0 to 9, including negatives and values above 10, also yields the
            // warranty DAO instead of failing.
            default:
                return AppDatabase_Impl.createWarrantyDao(database);
        }

    }

}
