/*
 * Holds one table column's description: the entity property it shows, its header text, and whether
 * the user may toggle it on or off.
 */
package com.example.web.bean;

public class ColumnModel {

    private final String property;
    private final String header;
    private final boolean toggleable;

    public ColumnModel(String property, String header, boolean toggleable) {
        this.property = property;
        this.header = header;
        this.toggleable = toggleable;
    }

    public boolean isToggleable() {
        return toggleable;
    }

    public String getProperty() {
        return property;
    }

    public String getHeader() {
        return header;
    }
}
