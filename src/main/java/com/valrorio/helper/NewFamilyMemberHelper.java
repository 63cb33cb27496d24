package com.valrorio.helper;

/**
 * The element type the family adapters' updateData takes; they redraw from the list they hold,
 * so nothing of it is read.
 */
public class NewFamilyMemberHelper {
}
