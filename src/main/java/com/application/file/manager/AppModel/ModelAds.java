/*
 * Serializable record holding a name, a second text field and a drawable resource id. It is built
 * either with a three-argument constructor or with a five-argument one that also sets an int type
 * and an EnumHome option. Every field can be replaced later through its setter.
 */
package com.application.file.manager.AppModel;

import com.application.file.manager.AppUi.AppEnum.EnumHome;

import java.io.Serializable;

public class ModelAds implements Serializable {

    String mAppName, mPackageName;
    int mDrawable_res;
    int mType = 0;
    EnumHome mOptionstype;

    /**
     * Leaves mType at its initial 0 and mOptionstype null.
     */
    public ModelAds(String appName, String pkgName, int res) {
        mAppName = appName;
        mPackageName = pkgName;
        mDrawable_res = res;
    }

    /**
     * The option name is stored in mAppName and the rate text in mPackageName, so getAppName and
     * getPackageName return those values for objects built here.
     */
    public ModelAds(int type, String optionName, String rateText, int res, EnumHome optionsType) {
        mType = type;
        mAppName = optionName;
        mPackageName = rateText;
        mDrawable_res = res;
        mOptionstype = optionsType;
    }


    public int getDrawable_res() {
        return mDrawable_res;
    }

    public void setDrawable_res(int drawable_res) {
        this.mDrawable_res = drawable_res;
    }

    public int getType() {
        return mType;
    }

    public void setType(int type) {
        this.mType = type;
    }

    public EnumHome getOptionstype() {
        return mOptionstype;
    }

    public void setOptionstype(EnumHome optionsType) {
        this.mOptionstype = optionsType;
    }


    public String getAppName() {
        return mAppName;
    }

    public void setAppName(String name) {
        this.mAppName = name;
    }

    public String getPackageName() {
        return mPackageName;
    }

    public void setPackageName(String pkgName) {
        this.mPackageName = pkgName;
    }

}
