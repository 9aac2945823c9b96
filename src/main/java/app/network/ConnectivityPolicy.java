/*
 * Holds one shared V2.a_2 instance, created when the interface is first initialised.
 */
package app.network;

public interface ConnectivityPolicy {
    V2.a_2 policy = new V2.a_2();
}
