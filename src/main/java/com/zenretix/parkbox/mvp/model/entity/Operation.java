/*
 * Holds one entry with an id, a title, a type, several int flags, three picture strings, start and
 * end values kept as Strings, a link, image-text content, a user id and last_ip. It implements
 * Parcelable so an instance can be passed between Android components. writeToParcel writes every
 * field in a fixed order, and the Parcel constructor, reached through CREATOR, reads them back in
 * that same order. The two sequences must stay in lockstep, because reading one field out of place
 * shifts every value after it.
 */
package com.zenretix.parkbox.mvp.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class Operation implements Parcelable {

    /**
     * id : 1
     * type : 1
     * is_boot : 0
     * is_alert : 0
     * is_list : 0
     * pic_boot :
     * pic_alert :
     * duration_start : 1480435200
     * duration_end : 1483286400
     * h5_link :
     * allow_share : 0
     * imagetext_content :
     * enable : 1
     * hot : 0
     * user_id : 4
     * is_new : 1
     * is_overdue : 1
     */

    private int id;
    private String title;
    private int type;
    private int is_boot;
    private int is_alert;
    private int is_list;
    private String pic_boot;
    private String pic_alert;
    private String pic_list;
    /**
     * duration_start and duration_end are Strings even though the sample shows plain digits; they
     * are parceled as Strings, and any numeric use needs parsing.
     */
    private String duration_start;
    private String duration_end;
    private String h5_link;
    private int allow_share;
    private String imagetext_content;
    private int enable;
    private int hot;
    private int user_id;
    private String last_ip;
    private int is_new;
    private int is_overdue;

    /**
     * Reads the fields in exactly the order writeToParcel writes them, with int and String calls
     * matching one to one; for example, an instance with id 1 and title "a" yields readInt 1 and
     * then readString "a". A new field needs its read here and its write there at the same
     * position. Being protected, the constructor is callable only from the package and from
     * subclasses, so other code gets instances through CREATOR.
     */
    protected Operation(Parcel in) {
        id = in.readInt();
        title = in.readString();
        type = in.readInt();
        is_boot = in.readInt();
        is_alert = in.readInt();
        is_list = in.readInt();
        pic_boot = in.readString();
        pic_alert = in.readString();
        pic_list = in.readString();
        duration_start = in.readString();
        duration_end = in.readString();
        h5_link = in.readString();
        allow_share = in.readInt();
        imagetext_content = in.readString();
        enable = in.readInt();
        hot = in.readInt();
        user_id = in.readInt();
        last_ip = in.readString();
        is_new = in.readInt();
        is_overdue = in.readInt();
    }

    /**
     * Android looks up a public static final field with exactly this name when unparceling, so it
     * must keep its name and modifiers.
     */
    public static final Creator<Operation> CREATOR = new Creator<Operation>() {
        @Override
        public Operation createFromParcel(Parcel in) {
            return new Operation(in);
        }

        @Override
        public Operation[] newArray(int size) {
            // Returns a new array of the requested size with every slot null.
            return new Operation[size];
        }
    };

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getIs_boot() {
        return is_boot;
    }

    public void setIs_boot(int is_boot) {
        this.is_boot = is_boot;
    }

    public int getIs_alert() {
        return is_alert;
    }

    public void setIs_alert(int is_alert) {
        this.is_alert = is_alert;
    }

    public int getIs_list() {
        return is_list;
    }

    public void setIs_list(int is_list) {
        this.is_list = is_list;
    }

    public String getPic_boot() {
        return pic_boot;
    }

    public void setPic_boot(String pic_boot) {
        this.pic_boot = pic_boot;
    }

    public String getPic_alert() {
        return pic_alert;
    }

    public void setPic_alert(String pic_alert) {
        this.pic_alert = pic_alert;
    }

    public String getPic_list() {
        return pic_list;
    }

    public void setPic_list(String pic_list) {
        this.pic_list = pic_list;
    }

    public String getDuration_start() {
        return duration_start;
    }

    public void setDuration_start(String duration_start) {
        this.duration_start = duration_start;
    }

    public String getDuration_end() {
        return duration_end;
    }

    public void setDuration_end(String duration_end) {
        this.duration_end = duration_end;
    }

    public String getH5_link() {
        return h5_link;
    }

    public void setH5_link(String h5_link) {
        this.h5_link = h5_link;
    }

    public int getAllow_share() {
        return allow_share;
    }

    public void setAllow_share(int allow_share) {
        this.allow_share = allow_share;
    }

    public String getImagetext_content() {
        return imagetext_content;
    }

    public void setImagetext_content(String imagetext_content) {
        this.imagetext_content = imagetext_content;
    }

    public int getEnable() {
        return enable;
    }

    public void setEnable(int enable) {
        this.enable = enable;
    }

    public int getHot() {
        return hot;
    }

    public void setHot(int hot) {
        this.hot = hot;
    }

    public int getUser_id() {
        return user_id;
    }

    public void setUser_id(int user_id) {
        this.user_id = user_id;
    }

    public String getLast_ip() {
        return last_ip;
    }

    public void setLast_ip(String last_ip) {
        this.last_ip = last_ip;
    }

    public int getIs_new() {
        return is_new;
    }

    public void setIs_new(int is_new) {
        this.is_new = is_new;
    }

    public int getIs_overdue() {
        return is_overdue;
    }

    public void setIs_overdue(int is_overdue) {
        this.is_overdue = is_overdue;
    }

    /**
     * Static accessor that returns the same shared CREATOR instance.
     */
    public static Creator<Operation> getCREATOR() {
        return CREATOR;
    }

    /**
     * Returns 0 because no field is a file descriptor, so no special-content flag is needed.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes every field unconditionally in declaration order; a null String is written as null
     * and readString returns null for it on the other side.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(title);
        dest.writeInt(type);
        dest.writeInt(is_boot);
        dest.writeInt(is_alert);
        dest.writeInt(is_list);
        dest.writeString(pic_boot);
        dest.writeString(pic_alert);
        dest.writeString(pic_list);
        dest.writeString(duration_start);
        dest.writeString(duration_end);
        dest.writeString(h5_link);
        dest.writeInt(allow_share);
        dest.writeString(imagetext_content);
        dest.writeInt(enable);
        dest.writeInt(hot);
        dest.writeInt(user_id);
        dest.writeString(last_ip);
        dest.writeInt(is_new);
        dest.writeInt(is_overdue);
    }
}
