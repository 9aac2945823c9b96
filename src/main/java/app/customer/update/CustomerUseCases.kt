package app.customer.update

import app.util.ToggleSelection

/**
 * Groups the customer use cases so callers depend on one value; toggleSelectedCustomers is typed
 * ToggleSelection, unlike its neighbours, which have their own use-case classes.
 */
data class CustomerUseCases(
    val addCustomer: AddCustomer,
    val addCustomerToFolder: AddCustomerToFolder,
    val collectAllCustomers: CollectAllCustomers,
    val collectCustomersByFolder: CollectCustomersByFolder,
    val deleteCustomer: DeleteCustomer,
    val deleteCustomersByFolder: DeleteCustomersByFolder,
    val deleteCustomersOfFolder: DeleteCustomersOfFolder,
    val getCustomerWithDetails: GetCustomerWithDetails,
    val initSyncProcess: InitSyncProcess,
    val toggleSelectedCustomers: ToggleSelection,
    val updateCustomer: CustomerUpdater,
    val updateCustomerRating: UpdateCustomerRating,
)
