package com.application.file.manager.customEvent;

import com.application.file.manager.AppModel.ModelAllMediaData;
import com.application.file.manager.AppModel.ModelApk;

/**
 * An APK handed to the installer. Posted from a media item, it carries that item's file as the
 * APK, so subscribers read every source the same way.
 */
public class EventInstalledApk {

    ModelApk tempApkModel;

    public EventInstalledApk(ModelApk tempApkModel) {
        this.tempApkModel = tempApkModel;
    }

    public EventInstalledApk(ModelAllMediaData mediaData) {
        this.tempApkModel = new ModelApk();
        this.tempApkModel.setApkName(mediaData.getFileName());
        this.tempApkModel.setPath(mediaData.getFilePath());
    }

    public ModelApk getTempApkModel() {
        return tempApkModel;
    }
}
