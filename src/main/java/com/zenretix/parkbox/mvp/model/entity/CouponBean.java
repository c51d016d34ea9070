/*
 * An empty class that declares no fields or methods, so it carries no data.
 */
package com.zenretix.parkbox.mvp.model.entity;

public class CouponBean {
}
