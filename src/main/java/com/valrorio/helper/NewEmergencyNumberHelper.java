package com.valrorio.helper;

/**
 * The element type of the list EmergencyNumberAdapter's two-argument constructor keeps; the
 * adapter draws its rows from the lists updateData gives it, so nothing of it is read.
 */
public class NewEmergencyNumberHelper {
}
