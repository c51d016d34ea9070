package com.zenretix.parkbox.mvp.model;

import java.util.ArrayList;

/**
 * Plain mutable holder for one item; lable starts empty rather than null, and isLast starts false.
 */
public class AppointmentItem {
    public String imagePath;
    public int imageNum;
    public int likeNum;
    public ArrayList<String> lable = new ArrayList<String>();
    public String userName;
    public boolean isLast = false;
}
