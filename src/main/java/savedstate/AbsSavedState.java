/*
 * Base Parcelable for saved state that wraps a parent's state, with EMPTY_STATE standing for no
 * parent state. The Parcelable constructor stores EMPTY_STATE as null. writeToParcel then writes
 * it as null, and the Parcel constructor reads it back as EMPTY_STATE.
 */
package savedstate;

import android.os.Parcel;
import android.os.Parcelable;

import e0.n_2;

public abstract class AbsSavedState implements Parcelable {
    public static final EmptyState EMPTY_STATE = new EmptyState();
    public static final Parcelable.Creator<AbsSavedState> CREATOR = new n_2(1);
    public final Parcelable superState;

    public AbsSavedState(Parcelable parcelable) {
        // Null is rejected; a caller with no parent state passes EMPTY_STATE instead.
        if (parcelable == null) {
            throw new IllegalArgumentException("superState must not be null");
        }
        Parcelable emptyState = EMPTY_STATE;
        this.superState = parcelable == emptyState ? null : parcelable;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    public AbsSavedState(Parcel parcel, ClassLoader classLoader) {
        Parcelable parcelable = parcel.readParcelable(classLoader);
        this.superState = parcelable == null ? EMPTY_STATE : parcelable;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeParcelable(this.superState, flags);
    }

    /**
     * Leaves superState null without the null check of the Parcelable constructor.
     */
    public AbsSavedState() {
        this.superState = null;
    }
}
