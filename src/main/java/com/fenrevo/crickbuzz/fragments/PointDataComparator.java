/*
 * Orders strings alphabetically regardless of case, for example "apple" before "Banana"; both
 * arguments must be Strings, or the cast in compare throws ClassCastException.
 */
package com.fenrevo.crickbuzz.fragments;

import java.util.Comparator;

class PointDataComparator implements Comparator {
    final PointDataFragment fragment;

    PointDataComparator(PointDataFragment fragment) {
        this.fragment = fragment;
    }

    public int compareStrings(String s1, String s2) {
        return s1.compareToIgnoreCase(s2);
    }

    @Override
    public int compare(Object o1, Object o2) {

        return compareStrings((String) o1, (String) o2);
    }
}
