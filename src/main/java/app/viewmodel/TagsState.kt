package app.viewmodel

import com.welrotro.streamhub.domain.models.Tag

/**
 * Data state class for the tags screen.
 *
 * @property tags the list of tags
 * @property draftTag the tag being edited
 * @property tagToEdit the tag to edit
 * @property error the error message
 * @property loading the loading state
 * @property showDialog whether the dialog is shown
 */
data class TagsState(
    val tags: List<Tag>,
    val draftTag: Tag,
    val tagToEdit: Tag?,
    val error: String?,
    val loading: Boolean,
    val showDialog: Boolean
)
