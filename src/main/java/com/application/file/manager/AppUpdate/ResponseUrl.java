/*
 * Callback pair that AppCheckUpdate calls before fetching and with its result.
 */
package com.application.file.manager.AppUpdate;

public abstract class ResponseUrl {
    public abstract void onPostExecute(String newVersion);

    public abstract void onPreExecute();
}
