// Stand-in for the page host's data model: picks events.
package org.openjdk.velranor.common.item;

public interface IItemFilter {

    boolean matches(IItem item);
}
