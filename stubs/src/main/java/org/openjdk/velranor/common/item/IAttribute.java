// Stand-in for the page host's data model: a named field of events, of one content type.
package org.openjdk.velranor.common.item;

import org.openjdk.velranor.common.unit.ContentType;

public interface IAttribute<M> {

    /**
     * @return the key of the field that this attribute reads; attributes may share one
     */
    String getKey();

    /**
     * @return the accessor of this attribute on events of that type, or null if the type lacks it
     */
    <T> IMemberAccessor<M, T> getAccessor(IType<T> type);

    String getName();

    String getIdentifier();

    String getDescription();

    ContentType<M> getContentType();
}
