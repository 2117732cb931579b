/*
 * Groups five colour lists, each an ArrayList subclass built with this holder as its owner, and
 * returns them through getters that do no copying or checks. A new holder builds a fresh set that
 * shares nothing with other holders.
 */
package io.maker.makerio.resistor;

import java.util.ArrayList;

/**
 * Holds five band colour lists built once per instance. The getters return the live, mutable
 * lists, not copies.
 */
public class FiveBandColorLists {


    /**
     * Field initialisers run in declaration order, so each list gets an owner whose later fields
     * are still null.
     */
    ArrayList brownToWhite = new BrownToWhiteBands(this);

    ArrayList blackToWhite = new BlackToWhiteBands(this);

    ArrayList blackToWhiteAlt = new BlackToWhiteBandsB(this);

    ArrayList blackToSilver = new BlackToSilverBandsB(this);

    /**
     * This list is created last, so its owner already has every other field set.
     */
    ArrayList brownRedGoldSilver = new BrownRedGoldSilverBands(this);

    public ArrayList getBrownToWhite() {
        return brownToWhite;
    }

    public ArrayList getBlackToWhite() {
        return blackToWhite;
    }

    public ArrayList getBlackToWhiteAlt() {
        return blackToWhiteAlt;
    }

    public ArrayList getBlackToSilver() {
        return blackToSilver;
    }

    public ArrayList getBrownRedGoldSilver() {
        return brownRedGoldSilver;
    }
}
