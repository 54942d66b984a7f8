/*
 * Stand-in for the host runtime (not the host itself): only the members this module calls.
 */
package org.ballerinalang.jvm;

/** A lock guarding one module-level value. */
public class BLock {
}
