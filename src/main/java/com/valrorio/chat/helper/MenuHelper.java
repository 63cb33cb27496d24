/*
 * Mutable holder pairing a menu name with an int image value; the constructor sets both, and
 * getters and setters read or replace each.
 */
package com.valrorio.chat.helper;

public class MenuHelper {

    private String menuName;
    private int menuImg;

    public MenuHelper(String menuName,  int menuImg) {
        this.menuName = menuName;
        this.menuImg = menuImg;
    }

    public int getMenuImg() {
        return menuImg;
    }

    public String getMenuName() {
        return menuName;
    }

    public void setMenuImg(int menuImg) {
        this.menuImg = menuImg;
    }

    public void setMenuName(String menuName) {
        this.menuName = menuName;
    }
}
