// Stand-in for the page host's data model: the content types that recordings use.
package org.openjdk.velranor.common.unit;

import org.openjdk.velranor.common.IMCType;
import org.openjdk.velranor.common.MCType;

public class UnitLookup {

    public static final LinearKindOfQuantity BYTE = new LinearKindOfQuantity("B");
    public static final LinearKindOfQuantity NUMBER_UNITY = new LinearKindOfQuantity("");

    public static final ContentType<String> PLAIN_TEXT = new ContentType<String>() {
        @Override
        public String parse(String text) {
            return text;
        }
    };

    public static final ContentType<IMCType> CLASS = new ContentType<IMCType>() {
        @Override
        public IMCType parse(String text) {
            return new MCType(text);
        }
    };
}
