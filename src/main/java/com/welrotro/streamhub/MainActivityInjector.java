/*
 * Declares the single method that injects dependencies into a MainActivity.
 */
package com.welrotro.streamhub;

public interface MainActivityInjector {
    void injectMainActivity(MainActivity activity);
}
