package com.zenretix.parkbox.mvp.model.entity;

/**
 * Plain public fields with no accessors. id is a String even though the sample shows 9.
 */
public class BoxListItem {
    /**
     * title : 测试标题信息
     * content : 测试内容
     * id : 9
     */

    public String title;
    public String content;
    public String id;


}
