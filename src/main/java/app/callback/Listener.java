/*
 * Callback interface whose single method receives one k_2 value per event.
 */
package app.callback;

import K2.k_2;

public interface Listener {
    void onEvent(k_2 image);
}
