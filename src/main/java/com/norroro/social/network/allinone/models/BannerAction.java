package com.norroro.social.network.allinone.models;

/**
 * What a tap on a carousel banner does with its bannerDestination, read by name from the config.
 */
public enum BannerAction {
    OPEN_URL,
    OPEN_APP,
    OPEN_PREMIUM
}
