/*
 * Resumes MovementRepository.saveMovement. invokeSuspend stores the resumed value in result, sets
 * the top bit of label and calls saveMovement again with itself. It returns COROUTINE_SUSPENDED
 * unchanged and wraps any other result in a new k_2.
 */
package app.movement;

import com.welrotro.streamhub.domain.models.Movement;

import E6.a_2;
import F6.c_2;
import z6.k_2;

public final class MovementContinuation extends c_2 {
    public Movement movement;
    public MovementRepository source;
    public Object result;
    public int label;
    public final MovementRepository repository;

    public MovementContinuation(MovementRepository repository, c_2 continuation) {
        super(continuation);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        // Only the sign bit is set and the lower bits stay, so a label of 1 becomes 0x80000001.
        label |= Integer.MIN_VALUE;
        Object object = repository.saveMovement(null, this);
        if (object == a_2.COROUTINE_SUSPENDED) {
            return object;
        }
        return new k_2(object);
    }
}
