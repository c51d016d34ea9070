package com.zenretix.parkbox.mvp.model.entity;

/**
 * Result of buying the membership card. No caller reads a field of it.
 */
public class ByVipResult {
}
