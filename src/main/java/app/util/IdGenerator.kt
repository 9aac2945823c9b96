package app.util

import java.util.UUID

/** Stateless id source handed to the use cases that create rows (new random UUID per call). */
class IdGenerator {
    fun generate(): String = UUID.randomUUID().toString()
    fun newId(): String = generate()
}
