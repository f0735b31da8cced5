package com.bilibili.boxing.model.config;

/**
 * Stand-in for the Boxing media picker (not served by any registry): the crop settings handed to
 * IBoxingCrop.onStartCrop. No caller reads or sets any of them, so it has no members.
 */
public class BoxingCropOption {
}
