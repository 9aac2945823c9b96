package app.compose;

/**
 * A value together with the provider it belongs to. resolve() yields the stored value,
 * or null when required is set.
 */
public final class ProvidedValue {
    public final ValueProvider provider;
    public final boolean required;
    public final StateSource stateSource;
    public boolean resolved;
    public final boolean optional;
    public final Object rawValue;

    public ProvidedValue(ValueProvider provider, Object rawValue, boolean required, StateSource stateSource, boolean optional) {
        this.provider = provider;
        this.required = required;
        this.stateSource = stateSource;
        this.optional = optional;
        this.rawValue = rawValue;
        // Every value starts as resolved; nothing in this class clears the flag.
        this.resolved = true;
    }

    /**
     * A required value always resolves to null, whatever rawValue holds.
     */
    public final Object resolve() {
        if (required) {
            return null;
        }
        Object obj = this.rawValue;
        // A null raw value is reported and then thrown as an error instead of being returned.
        if (obj == null) {
            RecomposeUtils.reportError("Unexpected form of a provided value");
            throw new E2.c_2();
        } else {
            return obj;
        }
    }
}
