// Stand-in for the page host's data model: what the values of an attribute are, and how a
// recording's text turns into one.
package org.openjdk.velranor.common.unit;

public abstract class ContentType<T> {

    public abstract T parse(String text);
}
