/*
 * An immutable set of eight packed color values for a card: a container color and a content color
 * for each of the enabled, disabled, focused and error states. Value equality means two instances
 * holding the same colors compare equal.
 */
package app.ui.compose;

import app.color.ColorDefaults;

public final class CardColors {
    /**
     * Each color is a packed long, and equals compares these values through
     * ColorDefaults.colorEquals.
     */
    public final long enabledContainer;
    public final long enabledContent;
    public final long disabledContainer;
    public final long disabledContent;
    public final long focusedContainer;
    public final long focusedContent;
    public final long errorContainer;
    public final long errorContent;

    public CardColors(long enabledContainer, long enabledContent, long disabledContainer, long disabledContent,
                      long focusedContainer, long focusedContent, long errorContainer, long errorContent) {
        this.enabledContainer = enabledContainer;
        this.enabledContent = enabledContent;
        this.disabledContainer = disabledContainer;
        this.disabledContent = disabledContent;
        this.focusedContainer = focusedContainer;
        this.focusedContent = focusedContent;
        this.errorContainer = errorContainer;
        this.errorContent = errorContent;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof CardColors)) return false;
        CardColors other = (CardColors) obj;
        return ColorDefaults.colorEquals(this.enabledContainer, other.enabledContainer) &&
                ColorDefaults.colorEquals(this.enabledContent, other.enabledContent) &&
                ColorDefaults.colorEquals(this.disabledContainer, other.disabledContainer) &&
                ColorDefaults.colorEquals(this.disabledContent, other.disabledContent) &&
                ColorDefaults.colorEquals(this.focusedContainer, other.focusedContainer) &&
                ColorDefaults.colorEquals(this.focusedContent, other.focusedContent) &&
                ColorDefaults.colorEquals(this.errorContainer, other.errorContainer) &&
                ColorDefaults.colorEquals(this.errorContent, other.errorContent);
    }

    @Override
    public final int hashCode() {
        int seed = ColorDefaults.hashSeed;
        int hash = Long.hashCode(this.enabledContainer) * 31;
        hash = androidx.work.impl.a_2.f(this.enabledContent, hash, 31);
        hash = androidx.work.impl.a_2.f(this.disabledContainer, hash, 31);
        hash = androidx.work.impl.a_2.f(this.disabledContent, hash, 31);
        hash = androidx.work.impl.a_2.f(this.focusedContainer, hash, 31);
        hash = androidx.work.impl.a_2.f(this.focusedContent, hash, 31);
        hash = androidx.work.impl.a_2.f(this.errorContainer, hash, 31);
        return Long.hashCode(this.errorContent) + hash;
    }
}
