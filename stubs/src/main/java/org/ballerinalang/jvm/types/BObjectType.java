/*
 * Stand-in for the host runtime (not the host itself): only the members this module calls.
 */
package org.ballerinalang.jvm.types;

import java.util.Map;

/** An object type with its fields and functions. */
public class BObjectType extends BType {

    private Map<String, BField> fields;
    private AttachedFunction generatedInitializer;
    private AttachedFunction initializer;
    private AttachedFunction[] attachedFunctions;

    public BObjectType(String name, BPackage pkg, int flags) {
        super(name);
    }

    public void setFields(Map<String, BField> fields) {
        this.fields = fields;
    }

    public void setGeneratedInitializer(AttachedFunction function) {
        this.generatedInitializer = function;
    }

    public void setInitializer(AttachedFunction function) {
        this.initializer = function;
    }

    public void setAttachedFunctions(AttachedFunction[] functions) {
        this.attachedFunctions = functions;
    }
}
