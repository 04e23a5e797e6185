/*
 * Declares an exception type that carries no message or cause.
 */
package com.brisazo.lucid.exceptions

class NodeIdRequiredException: Exception()
