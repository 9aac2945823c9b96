package app.network

enum class NetworkAvailability { Available, Unavailable, Losing, Lost }
