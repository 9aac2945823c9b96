/*
 * Wraps a LinkedTreeMap of members and bases both equality and hash code on that map's contents
 * alone.
 */
package I4;

import K4.LinkedTreeMap;

/** A Json object. */
public final class JsonObject extends JsonElement {
    public final LinkedTreeMap members = new LinkedTreeMap(false);

    @Override public boolean equals(Object other) {
        return other == this || (other instanceof JsonObject jo && jo.members.equals(this.members));
    }

    @Override public int hashCode() {
        return this.members.hashCode();
    }
}
