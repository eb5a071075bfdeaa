/*
 * Captures List<Commline> as a runtime Type for Gson list parsing.
 */
package com.fenrevo.crickbuzz.util;

import com.google.gson.reflect.TypeToken;
import com.fenrevo.crickbuzz.data.overbyover.Commline;

import java.util.List;

final class CommlineListToken extends TypeToken<List<Commline>> { }
