/*
 * Connection check that reports a connection on every call, whatever the device's state.
 */
package app.network;

public final class AlwaysConnected implements ConnectionCheck {
    @Override
    public final boolean isConnected() {
        return true;
    }
}
