/*
 * Maps the "@"-prefixed handle suffix of a UPI address to the name of a payment app, and supplies
 * the list of known suffixes for suggestions. Both public methods build the same table of id/name
 * pairs from scratch on each call and share no state. getStringAppName scans the table for a
 * case-insensitive exact match, while getSugg copies out only the ids in table order. Any change
 * to the table must be made in both methods to keep lookups and suggestions in step.
 */
package com.valrorio.utils;

import java.util.ArrayList;

public class UPIApps {

    public static String getStringAppName(String upiId) {

        // Stays empty and is returned as is when no entry matches, including for null or unknown
        // input.
        String appName = "";

        // Built fresh on every call, and must hold exactly the same entries as the list in
        // getSugg.
        ArrayList<UPI> upiApps = new ArrayList<>();

        upiApps.add(new UPI("@apl", "Amazon Pay"));
        upiApps.add(new UPI("@yapl ", "Amazon Pay"));
        upiApps.add(new UPI("@abfspay", "Bajaj Finserv "));
        upiApps.add(new UPI("@fbl ", "CoinTab"));
        upiApps.add(new UPI("@axisb", "CRED"));
        upiApps.add(new UPI("@idfcbank", "Fave"));
        upiApps.add(new UPI("@abfspay", "Finserv Markets"));
        upiApps.add(new UPI("@rmhdfcbank", "FinShell Pay"));
        upiApps.add(new UPI("@icici", "Goibibo"));
        upiApps.add(new UPI("@okaxis", "Google Pay"));
        upiApps.add(new UPI("@okhdfcbank", "Google Pay"));
        upiApps.add(new UPI("@okicici", "Google Pay"));
        upiApps.add(new UPI("@oksbi", "Google Pay"));
        upiApps.add(new UPI("@axisbank", "Groww"));
        upiApps.add(new UPI("@jupiteraxis", "Jupiter Money"));
        upiApps.add(new UPI("@hdfcbankjd", "JustDial"));
        upiApps.add(new UPI("@icici", "Make My Trip"));
        upiApps.add(new UPI("@indus", "Make My Trip"));
        upiApps.add(new UPI("@hsbc", "Maxwholesale"));
        upiApps.add(new UPI("@myicici", "Mi Pay"));
        upiApps.add(new UPI("@ikwik", "MobiKwik"));
        upiApps.add(new UPI("@ybl", "Phonepe"));
        upiApps.add(new UPI("@ibl", "Phonepe"));
        upiApps.add(new UPI("@axl", "Phonepe"));
        upiApps.add(new UPI("@pingpay", "Phonepe"));
        upiApps.add(new UPI("@kmbl", "SuperPay"));
        upiApps.add(new UPI("@tapicici", "TataNeu"));
        upiApps.add(new UPI("@timecosmos", "Timepay"));
        upiApps.add(new UPI("@yesbank", "tvam (Atyati)"));
        upiApps.add(new UPI("@idfcbank", "Ultracash"));
        upiApps.add(new UPI("@waicici", "WhatsApp"));
        upiApps.add(new UPI("@waaxis", "WhatsApp"));
        upiApps.add(new UPI("@wahdfcbank", "WhatsApp"));
        upiApps.add(new UPI("@wasbi", "WhatsApp"));
        upiApps.add(new UPI("@yesbank", "YuvaPay"));
        upiApps.add(new UPI("@paytm", "Paytm"));
        upiApps.add(new UPI("@kotak", "Kotak Bank"));

        // The loop breaks on the first hit, so an id listed more than once, such as "@icici" or
        // "@yesbank", resolves to the earlier entry's name.
        for (UPI upi : upiApps) {

            if (upi.id.equalsIgnoreCase(upiId)) {
                appName = upi.appNAme;
                break;
            }
        }

        return appName;
    }

    /**
     * Returns one id per table entry in insertion order, so an id listed twice appears twice. The
     * list is new on each call, so the caller may change it freely.
     */
    public static ArrayList<String> getSugg() {


        // Same entries and order as in getStringAppName; only the ids are used here.
        ArrayList<UPI> upiApps = new ArrayList<>();
        ArrayList<String> upiApps2 = new ArrayList<>();

        upiApps.add(new UPI("@apl", "Amazon Pay"));
        upiApps.add(new UPI("@yapl ", "Amazon Pay"));
        upiApps.add(new UPI("@abfspay", "Bajaj Finserv "));
        upiApps.add(new UPI("@fbl ", "CoinTab"));
        upiApps.add(new UPI("@axisb", "CRED"));
        upiApps.add(new UPI("@idfcbank", "Fave"));
        upiApps.add(new UPI("@abfspay", "Finserv Markets"));
        upiApps.add(new UPI("@rmhdfcbank", "FinShell Pay"));
        upiApps.add(new UPI("@icici", "Goibibo"));
        upiApps.add(new UPI("@okaxis", "Google Pay"));
        upiApps.add(new UPI("@okhdfcbank", "Google Pay"));
        upiApps.add(new UPI("@okicici", "Google Pay"));
        upiApps.add(new UPI("@oksbi", "Google Pay"));
        upiApps.add(new UPI("@axisbank", "Groww"));
        upiApps.add(new UPI("@jupiteraxis", "Jupiter Money"));
        upiApps.add(new UPI("@hdfcbankjd", "JustDial"));
        upiApps.add(new UPI("@icici", "Make My Trip"));
        upiApps.add(new UPI("@indus", "Make My Trip"));
        upiApps.add(new UPI("@hsbc", "Maxwholesale"));
        upiApps.add(new UPI("@myicici", "Mi Pay"));
        upiApps.add(new UPI("@ikwik", "MobiKwik"));
        upiApps.add(new UPI("@ybl", "Phonepe"));
        upiApps.add(new UPI("@ibl", "Phonepe"));
        upiApps.add(new UPI("@axl", "Phonepe"));
        upiApps.add(new UPI("@pingpay", "Phonepe"));
        upiApps.add(new UPI("@kmbl", "SuperPay"));
        upiApps.add(new UPI("@tapicici", "TataNeu"));
        upiApps.add(new UPI("@timecosmos", "Timepay"));
        upiApps.add(new UPI("@yesbank", "tvam (Atyati)"));
        upiApps.add(new UPI("@idfcbank", "Ultracash"));
        upiApps.add(new UPI("@waicici", "WhatsApp"));
        upiApps.add(new UPI("@waaxis", "WhatsApp"));
        upiApps.add(new UPI("@wahdfcbank", "WhatsApp"));
        upiApps.add(new UPI("@wasbi", "WhatsApp"));
        upiApps.add(new UPI("@yesbank", "YuvaPay"));
        upiApps.add(new UPI("@paytm", "Paytm"));
        upiApps.add(new UPI("@kotak", "Kotak Bank"));

        // Copies only the id strings; the app names are dropped.
        for (UPI upi : upiApps) {

            upiApps2.add(upi.id);
        }


        return upiApps2;
    }

    /**
     * Mutable pair of a handle suffix and an app name. Both methods read its public fields
     * directly.
     */
    public static class UPI {
        public String id;
        public String appNAme;

        public UPI(String id, String appNAme) {
            this.id = id;
            this.appNAme = appNAme;
        }

    }
    }
