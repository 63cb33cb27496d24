/*
 * A plain holder with public fields that are read and changed directly, with no checks.
 */
package com.valrorio.selectsociety;

/**
 * One row of the profession category or type picker: its name, its id and whether it is chosen.
 */
public class EmployeeTypeHelper {
    public String name;
    public int id;
    public boolean selected;

    public EmployeeTypeHelper(String name, int id, boolean selected) {
        this.name = name;
        this.id = id;
        this.selected = selected;
    }
}
