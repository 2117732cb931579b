/*
 * Groups four colour lists, each an ArrayList subclass built in field order with this holder as
 * owner. A new holder makes a fresh, unshared set.
 */
package io.maker.makerio.resistor;

import java.util.ArrayList;

/**
 * Holds four band lists built once per instance. The getters hand out the live lists, so edits
 * made by callers are shared.
 */
public class FourBandColorLists {

    ArrayList brownToWhite = new BrownToWhiteBandSet(this);

    ArrayList blackToWhite = new BlackToWhiteBandSet(this);

    ArrayList blackToSilver = new BlackToSilverBandSet(this);

    /**
     * This list is built last, so it alone is handed an owner whose other fields are all set.
     */
    ArrayList brownToSilver = new BrownToSilverBandSet(this);

    public ArrayList getBrownToWhite() {
        return brownToWhite;
    }

    public ArrayList getBlackToWhite() {
        return blackToWhite;
    }

    public ArrayList getBlackToSilver() {
        return blackToSilver;
    }

    public ArrayList getBrownToSilver() {
        return brownToSilver;
    }

}
