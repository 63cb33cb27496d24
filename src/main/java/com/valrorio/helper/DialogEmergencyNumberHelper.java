/*
 * This is a plain holder: the constructor stores the four strings as given in public, mutable
 * fields, with no checks, so any of them may be null or empty.
 */
package com.valrorio.helper;

/** One emergency contact in the emergency-number dialog: id, name, number and relation. */
public class DialogEmergencyNumberHelper {

    public String emerId;
    public String emergencyName;
    public String emergencyNumber;
    public String emergencyRelation;

    public DialogEmergencyNumberHelper(String emerId, String emergencyName, String emergencyNumber, String emergencyRelation) {
        this.emerId = emerId;
        this.emergencyName = emergencyName;
        this.emergencyNumber = emergencyNumber;
        this.emergencyRelation = emergencyRelation;
    }
}
