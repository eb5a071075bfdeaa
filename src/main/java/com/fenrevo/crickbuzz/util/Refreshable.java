/*
 * Declares one method, refresh, for objects that can be told to refresh.
 */
package com.fenrevo.crickbuzz.util;

public interface Refreshable {
    void refresh();
}
