package app.sales.ui2

import androidx.lifecycle.viewModelScope
import app.viewmodel.collectSale
import app.viewmodel.WarrantyViewModel
import com.welrotro.streamhub.domain.models.Sale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/** Returns a block that launches [collectSale] for the sale's id on the IO dispatcher in the view model's scope. */
fun saleLaunchBlock(repository: WarrantyViewModel, sale: Sale): suspend CoroutineScope.() -> Unit = {
  val id = sale.id
  val scope = repository.viewModelScope
  scope.launch(Dispatchers.IO) { collectSale(repository, id) }
}
