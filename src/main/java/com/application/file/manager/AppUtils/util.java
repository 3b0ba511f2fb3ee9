/*
 * Holds the fields read from one update notice, filled by UpdateDialog in the background and read
 * back in onPostExecute.
 */
package com.application.file.manager.AppUtils;

class util {

    /**
     * The strings stay null until set; UpdateDialog sets every one from optString, which gives an
     * empty string for a missing key, except Description, which is set only when the JSON has a
     * Description array.
     */
    private String Versioncode, DownloadUrl, ImageUrl, Title, Description, ButtonText;
    /**
     * Both default to false, which is also what optBoolean gives for a missing key.
     */
    private boolean HaveUpdate, Cancelable;

    public String getVersioncode() {
        return Versioncode;
    }

    public void setVersioncode(String versioncode) {
        Versioncode = versioncode;
    }


    public String getDownloadUrl() {
        return DownloadUrl;
    }

    public void setDownloadUrl(String downloadUrl) {
        DownloadUrl = downloadUrl;
    }

    public String getImageUrl() {
        return ImageUrl;
    }

    public void setImageUrl(String imageUrl) {
        ImageUrl = imageUrl;
    }

    public String getTitle() {
        return Title;
    }

    public void setTitle(String title) {
        Title = title;
    }

    public String getDescription() {
        return Description;
    }

    public void setDescription(String description) {
        Description = description;
    }

    public boolean isHaveUpdate() {
        return HaveUpdate;
    }

    public void setHaveUpdate(boolean haveUpdate) {
        HaveUpdate = haveUpdate;
    }

    public boolean isCancelable() {
        return Cancelable;
    }

    public void setCancelable(boolean cancelable) {
        Cancelable = cancelable;
    }

    public String getButtonText() {
        return ButtonText;
    }

    public void setButtonText(String buttonText) {
        ButtonText = buttonText;
    }
}
