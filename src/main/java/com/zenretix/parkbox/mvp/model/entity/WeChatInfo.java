package com.zenretix.parkbox.mvp.model.entity;

/**
 *class note：微信
 */
public class WeChatInfo  {
 }
