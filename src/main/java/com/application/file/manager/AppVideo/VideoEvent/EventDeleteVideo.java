/*
 * Carries a single ModelVideo1 across EventBus; each fragment here that receives it ignores a null
 * payload and otherwise passes it to its adapter's deleteVideo.
 */
package com.application.file.manager.AppVideo.VideoEvent;

import com.application.file.manager.AppVideo.VideoModel.ModelVideo1;

public class EventDeleteVideo {

    ModelVideo1 videoModel1;

    public EventDeleteVideo(ModelVideo1 videoModel1) {
        this.videoModel1 = videoModel1;
    }

    public ModelVideo1 getVideoModel1() {
        return videoModel1;
    }

    public void setVideoModel1(ModelVideo1 videoModel1) {
        this.videoModel1 = videoModel1;
    }

}
