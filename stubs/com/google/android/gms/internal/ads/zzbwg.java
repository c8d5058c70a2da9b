// Stand-in for the ads SDK's cached signal value (zzbwg): a JSON object shown as its text.
package com.google.android.gms.internal.ads;

import org.json.JSONObject;

public final class zzbwg {
    public final JSONObject json;

    public zzbwg(JSONObject json) {
        this.json = json;
    }

    @Override
    public String toString() {
        return json.toString();
    }
}
