/*
 * Reads the server currency list stored in LocalStore when given a Context, keeping the ids and a
 * self-managed flag; without a Context or without the stored key, the defaults remain.
 */
package ads.mediation;

import android.content.Context;

import app.sdk.SdkLog;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class CurrencyParams {
    public int currencyIndex;
    public boolean selfManaged;
    public ArrayList currencyIds;
    public Context context;

    public CurrencyParams(final Context context) {
        this.currencyIndex = -1;
        this.selfManaged = false;
        this.currencyIds = new ArrayList();
        if (context != null && this.context == null) {
            this.context = context;
        }
        if (this.context != null) {
            new LocalStore(this.context);
            if (LocalStore.contains("server_currency_ids")) {
                final String string = LocalStore.prefs.getString("server_currency_ids", "[]");
                final ArrayList<String> list = new ArrayList<String>();
                try {
                    final JSONArray jsonArray = new JSONArray(string);
                    for (int i = 0; i < jsonArray.length(); ++i) {
                        final JSONObject jsonObject = jsonArray.getJSONObject(i);
                        final String optString = jsonObject.optString("currency_id");
                        // Each element overwrites selfManaged, so the last element decides its
                        // value; an element with no currency_id adds an empty string, since
                        // optString returns "".
                        this.selfManaged = jsonObject.optString("currency_type").equals("self_managed");
                        list.add(optString);
                    }
                }
                catch (JSONException ex) {
                    // getJSONObject throws for an element that is not an object; ids read before
                    // that element stay in the list.
                    SdkLog.error("CurrencyParams", "Failed to parse currency id list");
                }
                // An empty result keeps the initial empty list.
                if (!list.isEmpty()) {
                    this.currencyIds = list;
                }
            }
        }
    }
}
