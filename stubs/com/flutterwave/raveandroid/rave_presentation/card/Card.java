// Stand-in for Flutterwave Rave's card details.
package com.flutterwave.raveandroid.rave_presentation.card;

public class Card {
}
