/*
 * Parses a JSON ad-configuration response into three results: the ad configs and common settings
 * from the first object of the "responses" array, and the named actions from the "actions" array.
 * fromReader feeds a streaming JsonReader to the constructor, turns every parse failure into
 * ConfigParseException, and closes the reader. Unknown keys at each level are skipped. A missing
 * section leaves an empty config list, an empty action list or a default common config.
 */
package unnamed;

import android.util.JsonReader;

import com.google.android.gms.ads.internal.util.zzbu;

import java.io.IOException;
import java.io.Reader;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public final class AdConfigResponseParser {
    public final List actions;
    public final List adConfigs;
    public final CommonConfig common;

    /**
     * Each listed exception, an AssertionError included, comes out as ConfigParseException. The
     * reader is closed on both success and failure, and a failure to close it is ignored.
     */
    public static AdConfigResponseParser fromReader(Reader reader) throws ConfigParseException {
        try {
            return new AdConfigResponseParser(new JsonReader(reader));
        } catch (IOException | IllegalStateException | JSONException | NumberFormatException | AssertionError e) {
            throw new ConfigParseException(e);
        } finally {
            try {
                reader.close();
            } catch (IOException ignored) {
            }
        }
    }

    public AdConfigResponseParser(JsonReader reader) throws IOException, JSONException {
        ArrayList actions;
        CommonConfig common;
        List adConfigs;

        // These defaults hold when a section is absent: no ad configs, no actions, and a null
        // common that is replaced at the end.
        adConfigs = Collections.emptyList();
        actions = new ArrayList();
        common = null;

        reader.beginObject();

        while (reader.hasNext()) {
            String name = reader.nextName();
            if ("responses".equals(name)) {
                ArrayList adConfigsList;

                reader.beginArray();
                // Only the first element of responses is opened and read, and the shared endArray
                // after the branches then closes the array.
                reader.beginObject();

                while (reader.hasNext()) {
                    name = reader.nextName();
                    if ("ad_configs".equals(name)) {
                        adConfigsList = new ArrayList();
                        adConfigs = adConfigsList;
                        reader.beginArray();
                        while (reader.hasNext()) {
                            adConfigsList.add(new AdConfig(reader));
                        }
                        reader.endArray();
                    } else if (name.equals("common")) {
                        common = new CommonConfig(reader);
                    } else {
                        reader.skipValue();
                    }
                }

                reader.endObject();
            } else if (name.equals("actions")) {
                reader.beginArray();
                while (reader.hasNext()) {
                    String actionName;
                    JSONObject actionInfo;

                    reader.beginObject();
                    actionName = null;
                    actionInfo = null;

                    while (reader.hasNext()) {
                        String actionProperty = reader.nextName();

                        if ("name".equals(actionProperty)) {
                            actionName = reader.nextString();
                        } else if ("info".equals(actionProperty)) {
                            actionInfo = zzbu.zzh(reader);
                        } else {
                            reader.skipValue();
                        }
                    }

                    // An action with no name is dropped, while one without info is kept with a
                    // null info.
                    if (actionName != null) {
                        actions.add(new ActionEntry(actionName, actionInfo));
                    }

                    reader.endObject();
                }

            } else {
                reader.skipValue();
                // continue skips the shared endArray below, which only the two array branches
                // need.
                continue;
            }
            reader.endArray();
        }

        this.actions = actions;
        this.adConfigs = adConfigs;
        // Without a common section, a CommonConfig parsed from an empty JSON object is used, so
        // common is never null.
        this.common = common == null ? new CommonConfig(new JsonReader(new StringReader("{}"))) : common;
    }
}
