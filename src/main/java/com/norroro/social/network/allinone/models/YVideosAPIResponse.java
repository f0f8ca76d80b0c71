package com.norroro.social.network.allinone.models;

import java.util.List;

/** The popular-videos list as it is cached in yvideos-mpopular.json. */
public class YVideosAPIResponse {
    public List videos;

    public YVideosAPIResponse(List videos) {
        this.videos = videos;
    }
}
