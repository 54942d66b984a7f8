/*
 * Stand-in for the host runtime (not the host itself): only the members this module calls.
 */
package org.ballerinalang.jvm.values;

/** A simple value of the language. */
public interface SimpleValue {
}
