package com.bilibili.boxing.loader;

/**
 * Stand-in for the Boxing media picker (not served by any registry): the callback handed to
 * IBoxingMediaLoader.displayRaw. No caller reports through it, so it has no members.
 */
public interface IBoxingCallback {
}
