/*
 * Stand-in for the host runtime (not the host itself): only the members this module calls.
 */
package org.ballerinalang.jvm.types;

import java.util.Map;

/** A record type; its values are the record classes created with this type. */
public class BRecordType extends BType {

    public BType restFieldType;
    private Map<String, BField> fields;

    public BRecordType(String name, BPackage pkg, int flags, boolean sealed, int typeFlags) {
        super(name);
    }

    public void setFields(Map<String, BField> fields) {
        this.fields = fields;
    }
}
