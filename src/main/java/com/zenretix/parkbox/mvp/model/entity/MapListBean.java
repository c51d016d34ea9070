package com.zenretix.parkbox.mvp.model.entity;

/**
 * Venues for the map. No caller reads a field of it.
 */
public class MapListBean {
}
