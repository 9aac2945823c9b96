/*
 * Builds a SemaphoreSegment exactly as SemaphoreSegmentCreator does, from the id, the previous
 * segment and 0.
 */
package app.sync3

object SemaphoreSegmentCreatorAlt : (Long, SemaphoreSegment?) -> SemaphoreSegment {
    override fun invoke(id: Long, prev: SemaphoreSegment?): SemaphoreSegment {
        return SemaphoreSegment(id, prev, 0)
    }
}
