/*
 * Wraps a lambda that takes no arguments and returns nothing in a plain object.
 */
package app.bridge

class FunctionHolder(val function: () -> Unit)
