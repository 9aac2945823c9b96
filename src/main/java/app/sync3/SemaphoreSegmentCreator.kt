/*
 * Factory that makes a SemaphoreSegment from an id and the previous segment, passing 0 as the
 * third argument.
 */
package app.sync3

object SemaphoreSegmentCreator : (Long, SemaphoreSegment?) -> SemaphoreSegment {
    override fun invoke(id: Long, prev: SemaphoreSegment?): SemaphoreSegment {
        return SemaphoreSegment(id, prev, 0)
    }
}
