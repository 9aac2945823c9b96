package app.state

/** How a package gets its contents: none chosen yet, linked existing products, or typed-in accounts. */
enum class CreationMode { NONE, LINKED, MANUAL }
