package app.viewmodel

import com.welrotro.streamhub.domain.models.Customer

internal class ProcessCustomerCoroutine(private val owner: CustomerViewModel, private val customer: Customer) {
    internal suspend operator fun invoke() {
        val s = owner.state.value
        CustomerViewModel.handleResult(owner, owner.useCases.updateCustomer.update(s.name, s.whatsApp, s.telegram, s.rating, s.note, s.tags, customer))
    }
}
