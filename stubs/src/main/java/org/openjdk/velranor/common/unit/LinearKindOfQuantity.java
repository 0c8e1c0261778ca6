// Stand-in for the page host's data model: whole numbers in one unit that add up, such as bytes or
// plain counts.
package org.openjdk.velranor.common.unit;

public class LinearKindOfQuantity extends ContentType<IQuantity> {

    private final String unit;

    public LinearKindOfQuantity(String unit) {
        this.unit = unit;
    }

    public IQuantity quantity(long value) {
        return new Quantity(value);
    }

    @Override
    public IQuantity parse(String text) {
        return quantity(Long.parseLong(text));
    }

    private class Quantity implements IQuantity {

        private final long value;

        Quantity(long value) {
            this.value = value;
        }

        private LinearKindOfQuantity kind() {
            return LinearKindOfQuantity.this;
        }

        private long valueOfSameKind(IQuantity other) {
            if (!(other instanceof Quantity) || ((Quantity) other).kind() != kind()) {
                throw new IllegalArgumentException(other + " is not in " + unit);
            }
            return ((Quantity) other).value;
        }

        @Override
        public IQuantity add(IQuantity addend) {
            return new Quantity(value + valueOfSameKind(addend));
        }

        @Override
        public int compareTo(IQuantity other) {
            return Long.compare(value, valueOfSameKind(other));
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof Quantity && ((Quantity) other).kind() == kind()
                    && ((Quantity) other).value == value;
        }

        @Override
        public int hashCode() {
            return Long.hashCode(value) * 31 + unit.hashCode();
        }

        @Override
        public String toString() {
            return unit.isEmpty() ? Long.toString(value) : value + " " + unit;
        }
    }
}
