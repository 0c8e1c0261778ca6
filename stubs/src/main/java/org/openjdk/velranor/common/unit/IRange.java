// Stand-in for the page host's data model: a range of values, such as a time range.
package org.openjdk.velranor.common.unit;

public interface IRange<T> {
}
