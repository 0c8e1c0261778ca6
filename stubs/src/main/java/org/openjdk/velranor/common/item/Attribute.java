// Stand-in for the page host's data model: an attribute that reads the field of its key.
package org.openjdk.velranor.common.item;

import org.openjdk.velranor.common.unit.ContentType;

public class Attribute<M> implements IAttribute<M> {

    private final String key;
    private final String identifier;
    private final String name;
    private final String description;
    private final ContentType<M> contentType;

    public Attribute(String key, String identifier, String name, String description, ContentType<M> contentType) {
        this.key = key;
        this.identifier = identifier;
        this.name = name;
        this.description = description;
        this.contentType = contentType;
    }

    @Override
    public String getKey() {
        return key;
    }

    @Override
    public <T> IMemberAccessor<M, T> getAccessor(IType<T> type) {
        return type.getAccessor(key);
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public String getIdentifier() {
        return identifier;
    }

    @Override
    public String getDescription() {
        return description;
    }

    @Override
    public ContentType<M> getContentType() {
        return contentType;
    }
}
