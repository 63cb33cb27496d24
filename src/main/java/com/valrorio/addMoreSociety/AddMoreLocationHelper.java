/*
 * Holds a location's display name and id as two public, mutable strings.
 */
package com.valrorio.addMoreSociety;

public class AddMoreLocationHelper {
    public String name, id;

    public AddMoreLocationHelper(String name, String id) {
        this.name = name;
        this.id = id;
    }

}
