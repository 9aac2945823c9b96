/*
 * Value holder for a greeting's text, its emoji and an animation resource id.
 */
package messages

data class GreetingMessage(val text: String, val emoji: String, val animationRes: Int)
