/*
 * Entry-point interface the boot receiver fetches so that its scheduler field is filled.
 */
package com.welrotro.streamhub.infrastructure.services.notifications

interface BootCompletedReceiver_GeneratedInjector {
    fun injectBootCompletedReceiver(bootCompletedReceiver: BootCompletedReceiver?)
}
