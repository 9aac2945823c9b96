package app.ui.state

/** The data types a sync job can be running for (SelectionState holds the running ones). */
enum class SyncState { ASSETS, CUSTOMERS, FOLDERS, MESSAGES, MOVEMENTS, PRODUCTS, SALES, SUPPLIERS, TAGS }
