/*
 * Stand-in for the host runtime (not the host itself): only the members this module calls.
 */
package org.ballerinalang.jvm.values;

/** A reference value of the language: records, arrays, objects and errors. */
public interface RefValue {
}
