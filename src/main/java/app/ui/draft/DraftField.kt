package app.ui.draft

enum class DraftField { TITLE, DESCRIPTION }
