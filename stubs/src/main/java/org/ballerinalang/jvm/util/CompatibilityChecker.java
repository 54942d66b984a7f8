/*
 * Stand-in for the host runtime (not the host itself): only the members this module calls.
 */
package org.ballerinalang.jvm.util;

/** The host checks the Java version here; this stand-in runs on any JDK the build takes. */
public class CompatibilityChecker {

    public static void verifyJavaCompatibility(String compiledVersion) {
    }
}
