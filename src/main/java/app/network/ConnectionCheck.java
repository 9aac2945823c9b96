/*
 * One-method connectivity query, with one shared AlwaysConnected instance as its default.
 */
package app.network;

public interface ConnectionCheck {
    public static final AlwaysConnected DEFAULT = new AlwaysConnected();

    boolean isConnected();
}
