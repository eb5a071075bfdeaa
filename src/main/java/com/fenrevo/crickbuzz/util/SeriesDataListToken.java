/*
 * Gson TypeToken subclass that captures the full type List<SeriesData>, so Gson can build typed
 * SeriesData elements despite generic erasure.
 */
package com.fenrevo.crickbuzz.util;

import com.google.gson.reflect.TypeToken;
import com.fenrevo.crickbuzz.data.seriesstats.SeriesData;

import java.util.List;

final class SeriesDataListToken extends TypeToken<List<SeriesData>> { }
