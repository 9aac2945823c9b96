/*
 * Keeps image-asset screen state as flows: ids being worked on, the asset list, a user message and
 * a loading flag, each exposed read-only. Package-level suspend helpers write the internal flows
 * and pass each use-case Result to handleImageResult, which turns a failure into message text.
 */
package app.viewmodel

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.errors.MissingBytesError as DamagedImageException
import app.errors.StorageError as DownloadException
import gallery.GalleryUseCases as ImageUseCases
import com.welrotro.streamhub.R
import com.welrotro.streamhub.domain.models.Asset
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class ImageUploadViewModel(
    internal val useCases: ImageUseCases,
    internal val context: Context
) : ViewModel() {

    /**
     * A set, so one id appears once however many times it is added, and removing it clears it
     * fully.
     */
    internal val _uploads = MutableStateFlow<Set<String>>(emptySet())
    val uploads: StateFlow<Set<String>> = _uploads

    internal val _assets = MutableStateFlow(emptyList<Asset>())
    val assets: StateFlow<List<Asset>> = _assets

    private val _message = MutableStateFlow("")
    val message: StateFlow<String> = _message

    internal val _isLoading = MutableStateFlow(false)
    val isLoading: StateFlow<Boolean> = _isLoading

    /**
     * The sync process runs on the IO dispatcher and is handed viewModelScope, so work it starts
     * there is cancelled when the view model is cleared.
     */
    init {
        viewModelScope.launch {
            collectData()
        }

        val observer = useCases.initSyncProcessUseCase
        viewModelScope.launch(Dispatchers.IO) {
            observer(viewModelScope)
        }
    }

    /**
     * A success has no exception and falls to else, leaving the message unchanged; the two
     * specific error types must come before Exception to get their own text.
     */
    fun handleImageResult(result: Result<*>) {
        val error = result.exceptionOrNull()
        when (error) {
            is DownloadException -> _message.value = "Error downloading image, check your internet"
            is DamagedImageException -> _message.value = "Damaged or defective image, please select another one"
            is Exception -> _message.value = context.getString(R.string.unknown_error)
            else -> Unit
        }
    }
}
