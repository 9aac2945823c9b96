package app.state

data class ProfileUiState(val error: String = "")
