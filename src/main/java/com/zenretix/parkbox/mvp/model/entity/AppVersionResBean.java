package com.zenretix.parkbox.mvp.model.entity;

/**
 * Reply of the update check. data is null when there is no newer version; type "2" marks a suggested
 * update.
 */
public class AppVersionResBean {

    private String code;
    private Data data;

    public String getCode() {
        return code;
    }

    public Data getData() {
        return data;
    }

    /**
     * The offered version: its name, the APK link and the update type.
     */
    public static class Data {

        private String type;
        private String version;
        private String link;

        public String getType() {
            return type;
        }

        public String getVersion() {
            return version;
        }

        public String getLink() {
            return link;
        }
    }
}
