/*
 * Kinds of parcel value, from null and single primitive types up to the broad ALL and PRIMITIVE
 * groups.
 */
package unnamed;

public enum ParcelValueType {

    NULL,    INT,    LONG,    FLOAT,    DOUBLE,    BOOLEAN,    CHAR,    STRING,    ALL,    PRIMITIVE;


    private ParcelValueType() {
    }

}
