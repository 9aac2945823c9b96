/*
 * Names a capability with a version, where a version of -1 means the int fallbackVersion is used
 * instead. Equality, hashing and toString all use the name and that resolved version. For example,
 * Feature("x", 3, -1) equals Feature("x", 3L), since both resolve to version 3. writeToParcel
 * writes the name, the fallback and the resolved version as fields 1 to 3.
 */
package playservices;

import android.os.Parcel;
import android.os.Parcelable;

import c7.U_2;

import D1.h;

import I3.a_2;

import R3.g_2;

import java.util.Arrays;

public final class Feature extends a_2 {
    public static final Parcelable.Creator<Feature> CREATOR = new h(2);
    public final String name;
    public final int fallbackVersion;
    public final long version;

    public Feature(String name, int fallbackVersion, long version) {
        this.name = name;
        this.fallbackVersion = fallbackVersion;
        this.version = version;
    }

    public final long getVersion() {
        long version = this.version;
        // Version -1 with fallbackVersion 5 yields 5; any other version, including other negative
        // values, is returned unchanged.
        return version == -1 ? this.fallbackVersion : version;
    }

    @Override
    public final boolean equals(Object other) {
        if (!(other instanceof Feature)) {
            return false;
        }
        Feature feature = (Feature) other;
        String name = this.name;
        // Names match when both are null or both are equal; only then are the resolved versions
        // compared.
        return (name != null && name.equals(feature.name)) || (name == null && feature.name == null) ? getVersion() == feature.getVersion() : false;
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[]{this.name, Long.valueOf(getVersion())});
    }

    @Override
    public final String toString() {
        U_2 helper = new U_2(this);
        helper.j(this.name, "name");
        helper.j(Long.valueOf(getVersion()), "version");
        return helper.toString();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int headerPosition = g_2.g0(20293, parcel);
        g_2.b0(parcel, 1, this.name, false);
        g_2.j0(parcel, 2, 4);
        parcel.writeInt(this.fallbackVersion);
        // Field 3 carries the resolved version, so a -1 version with a fallback is written as the
        // fallback value.
        long version = getVersion();
        g_2.j0(parcel, 3, 8);
        parcel.writeLong(version);
        g_2.i0(headerPosition, parcel);
    }

    public Feature(String name, long version) {
        this.name = name;
        this.version = version;
        // The two-argument form sets the fallback to -1, so getVersion returns the version as
        // given.
        this.fallbackVersion = -1;
    }
}
