// Stand-in for the page host's data model: reads one value of an object.
package org.openjdk.velranor.common.item;

public interface IMemberAccessor<M, T> {

    M getMember(T inObject);
}
