// Stand-in for Flutterwave Rave's saved card; the stand-in keeps no cards.
package com.flutterwave.raveandroid.rave_core.models;

public class SavedCard {
}
