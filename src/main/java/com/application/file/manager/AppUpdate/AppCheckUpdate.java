/*
 * Runs in the background: fetches the page at `url`, finds elements whose own text contains
 * "Current Version", and takes text from their sibling elements as a version string.
 * `onPreExecute` and `onPostExecute` run on the main thread and forward to the ResponseUrl
 * callback. When the fetch fails or nothing matches, the callback receives null.
 */
package com.application.file.manager.AppUpdate;

import android.os.AsyncTask;
import android.util.Log;

import java.io.IOException;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

public class AppCheckUpdate extends AsyncTask<Void, String, String> {
    String url;
    private final ResponseUrl mUrlResponce;

    public AppCheckUpdate(String url, ResponseUrl urlResponce) {
        this.url = url;
        mUrlResponce = urlResponce;
    }

    public void stop() {
    }

    @Override
    public String doInBackground(Void... voids) {
        org.jsoup.nodes.Document document;
        Elements elements;
        String newVersion = null;
        try {
            // The timeout is 300 + 701 = 1001 ms; `get()` throws IOException on a network error or
            // timeout, and that path leaves `newVersion` null.
            document = Jsoup.connect(url).timeout(300 + 701).userAgent("Mozilla/5.0 (Windows; U; WindowsNT 5.1; en-US; rv1.8.1.6) Gecko/20070725 Firefox/2.0.0.6").referrer("http://www.google.com").get();

            if (document != null) {
                elements = document.getElementsContainingOwnText("Current "+"Version");
                // The version text sits in a sibling of the "Current Version" label
                for (Element element : elements) {
                    element.siblingElements();
                    // Each sibling overwrites `newVersion`, so the result is the last sibling's
                    // text of the last match; for a label with siblings "x" and "2.1", the result
                    // is "2.1".
                    for (Element subelement : element.siblingElements()) {
                        newVersion = subelement.text();
                    }
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return newVersion;
    }

    @Override
    public void onPostExecute(String newVersion) {
        // `newVersion` may be null here, and the callback runs before the log line.
        this.mUrlResponce.onPostExecute(newVersion);
        Log.d("update", " playstore App version " + newVersion);
        super.onPostExecute(newVersion);
    }


    @Override
    public void onPreExecute() {
        this.mUrlResponce.onPreExecute();
        super.onPreExecute();
    }
}
