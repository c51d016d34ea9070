package com.zenretix.parkbox.mvp.model.entity;

/**
 * Profile list holder type.
 */
public class PersonalDetailBean {

    /**
     * An item of the profile list. No caller reads a field of it.
     */
    public static class Box {
    }
}
