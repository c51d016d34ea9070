package com.zenretix.parkbox.mvp.model.entity;

import java.util.List;

/**
 * Reply listing liked partners; data is the list of people.
 */
public class AppointmentBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    /**
     * One liked person. to_uid is that person's cid; is_talent "1" marks a coach.
     */
    public static class DataBean {

        private String avatar_url;
        private String is_talent;
        private String to_uid;
        private String username;

        public String getAvatar_url() {
            return avatar_url;
        }

        public void setAvatar_url(String avatar_url) {
            this.avatar_url = avatar_url;
        }

        public String getIs_talent() {
            return is_talent;
        }

        public void setIs_talent(String is_talent) {
            this.is_talent = is_talent;
        }

        public String getTo_uid() {
            return to_uid;
        }

        public void setTo_uid(String to_uid) {
            this.to_uid = to_uid;
        }

        public void setUsername(String username) {
            this.username = username;
        }
    }
}
