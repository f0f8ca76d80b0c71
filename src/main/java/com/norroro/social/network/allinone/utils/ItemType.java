package com.norroro.social.network.allinone.utils;

/**
 * Category of a home item, read by name from the config's "itemType" and stored by name in Room.
 * Each category has its own home section and "view all" grid.
 */
public enum ItemType {
    LAUNCHER,
    SOCIAL,
    GAME,
    OTHERS
}
