/*
 * Stand-in for the host runtime (not the host itself): only the members this module calls.
 */
package org.ballerinalang.jvm.scheduling;

import java.util.Map;

/**
 * A strand runs one function call. Nothing yields in this stand-in, so frames are only saved by
 * code that resumes itself.
 */
public class Strand {

    public Object[] frames;
    public int resumeIndex;
    public boolean cancel;
    public boolean blockedOnExtern;
    public Object returnValue;
    public Scheduler scheduler;
    public final Strand parent;
    public final Map<String, Object> properties;

    public Strand(Scheduler scheduler) {
        this(scheduler, null, null);
    }

    public Strand(Scheduler scheduler, Strand parent, Map<String, Object> properties) {
        this.scheduler = scheduler;
        this.parent = parent;
        this.properties = properties;
    }

    public boolean isBlockedOnExtern() {
        return blockedOnExtern;
    }

    public boolean isYielded() {
        return false;
    }
}
