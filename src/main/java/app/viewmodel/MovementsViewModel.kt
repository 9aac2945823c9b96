/*
 * Builds the movements list by pairing each stored movement with its matching product and
 * customer, and keeps a separate selection state for the screen. Creation launches the sync
 * process on the IO dispatcher. The joined list is rebuilt whenever any of the three source flows
 * emits and is shared as a StateFlow.
 */
package app.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.data.repository.CustomerLocalRepository as CustomerRepository
import app.data.repository.ProductRepository
import app.data.repository.SubscriptionRepository
import app.movement.MovementsUseCases as MovementUseCases
import app.state.MovementsState
import com.welrotro.streamhub.domain.models.Movement
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * View model for the movements screen.
 *
 * @property useCases the movements use cases
 *
 */
class MovementsViewModel(
    val useCases: MovementUseCases,
    subscriptionRepository: SubscriptionRepository,
    productsRepository: ProductRepository,
    customersRepository: CustomerRepository
): ViewModel() {

    /**
     * Auxiliary state flow to hold the selected movements state.
     */
    val _selectionState = MutableStateFlow(
        MovementsState(emptyList(), "", "", "", "")
    )

    /**
     * The selected movements state.
     *
     * This state is used to keep track of the selected movements.
     */
    val movementSelectionFlow: StateFlow<MovementsState> = _selectionState

    init {
        viewModelScope.launch(Dispatchers.IO) { useCases.initSyncProcess(viewModelScope) }
    }

    /**
     * Reads movement entities straight from the DAO behind the collect use case and converts each
     * to the domain model.
     */
    private val movementsFlow = useCases.collectAllMovements.repository.dataSource.dao.collectAll()
        .map { entities -> entities.map { it.toDomain() } }
    private val productsFlow = productsRepository.observeProducts()
    private val customersFlow = customersRepository.observeCustomers()


    /**
     * A movement with no matching product or customer id gets null for that field, and find takes
     * the first match if ids repeat. The sources stay collected for five seconds after the last
     * subscriber leaves, and the list starts empty.
     */
    val uiState = combine(
        movementsFlow,
        productsFlow,
        customersFlow
    ) { movements, products, customers ->
        movements.map { movement ->
            MappedMovement(
                movement = movement,
                product = products.find { it.id == movement.productId },
                customer = customers.find { it.id == movement.customerId }
            )
        }
    }
        .stateIn(
            scope = viewModelScope,
            started = SharingStarted.WhileSubscribed(5_000),
            initialValue = emptyList()
        )

    fun toggleSelection(movement: Movement){
        _selectionState.update { state ->
            // get current selection
            val current = movementSelectionFlow.value.selectedMovements
            // Works on a copy, so the list held in the old state is never changed. An already
            // selected movement is removed, otherwise it is added; remove drops only the first
            // equal entry.
            val updated = current.toMutableList().apply {
                if (contains(movement)) remove(movement)
                else add(movement)
            }
            // update state
            state.copy(selectedMovements = updated)
        }
    }

}
