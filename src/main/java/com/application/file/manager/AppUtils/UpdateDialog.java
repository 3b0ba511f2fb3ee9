/*
 * Fetches a JSON update notice over HTTP on a background thread and, back on the main thread, may
 * show a BottomDialog through the FragmentManager given to the constructor. doInBackground reads
 * the whole body, copies its fields into a util held in the item field, and returns 1 for any HTTP
 * 200 answer or 0 for anything else. onPostExecute reads that same item field, so the two steps
 * share state through it. It shows the dialog only when the result is 1 and item was built.
 */
package com.application.file.manager.AppUtils;

import android.os.AsyncTask;

import androidx.fragment.app.FragmentManager;

import com.application.file.manager.AppUi.AppActivity.ActivityHome;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class UpdateDialog extends AsyncTask<String, Void, Integer> {
    /**
     * Kept only so onPostExecute can show the dialog; the field's name is the same as its type's
     * name.
     */
    public FragmentManager FragmentManager;
    private List<util> itemsData;
    private util item;

    public UpdateDialog(FragmentManager fragmentManager) {
        FragmentManager = fragmentManager;
    }

    @Override
    protected Integer doInBackground(String... params) {
        // 0 means no usable answer; it becomes 1 only after an HTTP 200 body has been read.
        Integer result = 0;
        HttpURLConnection urlConnection = null;
        try {
            URL url = new URL("https://updates.example/filemanagerapp.json");
            urlConnection = (HttpURLConnection) url.openConnection();
            int statusCode = urlConnection.getResponseCode();
            // Any other status, such as 404 or 500, skips reading and leaves result at 0.
            if (statusCode == HttpURLConnection.HTTP_OK) {
                BufferedReader reader = new BufferedReader(new InputStreamReader(urlConnection.getInputStream()));
                StringBuilder response = new StringBuilder();
                String line;
                // readLine drops line breaks, so a body spread over several lines is joined into
                // one string before parsing.
                while ((line = reader.readLine()) != null) {
                    response.append(line);
                }
                reader.close();
                try {
                    JSONObject jsonRootObject = new JSONObject(response.toString());
                    // item is created only after the body parses as a JSON object; if that parse
                    // throws, item stays null and onPostExecute shows nothing even though result
                    // is 1.
                    item = new util();
                    item.setVersioncode(jsonRootObject.optString("versionCode"));
                    item.setDownloadUrl(jsonRootObject.optString("url"));
                    item.setImageUrl(jsonRootObject.optString("image"));
                    item.setButtonText(jsonRootObject.optString("button"));
                    item.setTitle(jsonRootObject.optString("title"));
                    // optBoolean returns false for a missing key, so a notice without have_update
                    // takes the branch that shows the dialog whatever its versionCode.
                    item.setHaveUpdate(jsonRootObject.optBoolean("have_update"));
                    item.setCancelable(jsonRootObject.optBoolean("Cancelable"));
                    JSONArray arrayDescription = jsonRootObject.optJSONArray("Description");
                    itemsData = new ArrayList<>();
                    if (arrayDescription != null) {
                        StringBuilder valueStr = new StringBuilder();
                        // Each entry is trimmed and joined with the platform line separator, with
                        // none after the last: ["a ", " b"] becomes "a", a separator, then "b".
                        for (int j = 0; j < arrayDescription.length(); j++) {
                            valueStr.append(arrayDescription.getString(j).trim());
                            if (j != arrayDescription.length() - 1) {
                                valueStr.append(System.getProperty("line.separator"));
                            }
                        }
                        item.setDescription(valueStr.toString());

                    }
                    itemsData.add(item);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // Also reached after a JSONException, which is why onPostExecute checks item as
                // well.
                result = 1; // Successful
            }
        } catch (Exception e) {
            // network failure: result stays 0
        } finally {
            if (urlConnection != null) {
                urlConnection.disconnect();
            }
        }
        return result;
    }

    @Override
    protected void onPostExecute(Integer result) {
        // Both checks are needed: a 200 answer whose body did not parse gives result 1 with item
        // still null.
        if (result == 1 && item != null) {
            String versioncode = item.getVersioncode();
            String url = item.getDownloadUrl();
            String image = item.getImageUrl();
            String title = item.getTitle();
            String description = item.getDescription();
            String button = item.getButtonText();
            Boolean have_update = item.isHaveUpdate();
            Boolean Cancelable = item.isCancelable();
            // versionCode
            int numberVersionCodeNow = 5;
            // optString returns an empty string for a missing key; a versionCode that does not
            // parse counts as the current one.
            int numberVersionCodeForUpdate;
            try {
                numberVersionCodeForUpdate = Integer.parseInt(versioncode);
            } catch (NumberFormatException e) {
                numberVersionCodeForUpdate = numberVersionCodeNow;
            }
            // With have_update true, the dialog shows only when the server's versionCode is above
            // 5: "6" shows it, while "5" or an unparsable value does not; with have_update false
            // it always shows.
            if (have_update) {
                if (numberVersionCodeNow < numberVersionCodeForUpdate) {
                    // The dialog is stored in ActivityHome's static field before show, which uses
                    // an empty tag.
                    ActivityHome.updateDialog = BottomDialog.newInstance(title, image, description, have_update, Cancelable, url, button);
                    ActivityHome.updateDialog.show(FragmentManager, "");
                }
            } else {
                ActivityHome.updateDialog = BottomDialog.newInstance(title, image, description, have_update, Cancelable, url, button);
                ActivityHome.updateDialog.show(FragmentManager, "");
            }
        }
    }
}
