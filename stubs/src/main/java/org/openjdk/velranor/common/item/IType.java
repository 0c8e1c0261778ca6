// Stand-in for the page host's data model: an event type, which knows the fields of its events.
package org.openjdk.velranor.common.item;

public interface IType<T> {

    String getIdentifier();

    /**
     * @return the accessor of the field of that key, or null if this type has no such field
     */
    <M> IMemberAccessor<M, T> getAccessor(String key);
}
