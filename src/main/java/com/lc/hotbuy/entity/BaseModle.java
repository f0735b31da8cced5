package com.lc.hotbuy.entity;

/**
 * The plain answer of a request, under the name some requests use for it.
 */
public class BaseModle extends Info {
}
