/*
 * Declares the single method that injects dependencies into a MainApplication.
 */
package com.welrotro.streamhub;

public interface MainApplicationInjector {
    void injectMainApplication(MainApplication mainApplication);
}
