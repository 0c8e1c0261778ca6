// Stand-in for the page host's data model: a number in a unit, equal to any other of the same
// value and unit.
package org.openjdk.velranor.common.unit;

public interface IQuantity extends Comparable<IQuantity> {

    /**
     * @return the sum of this quantity and one of the same kind
     */
    IQuantity add(IQuantity addend);
}
