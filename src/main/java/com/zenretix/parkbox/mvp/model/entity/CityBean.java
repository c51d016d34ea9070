/*
 * Three-level area tree for the city picker. A province holds its id and a list of City, each City
 * holds its id, name and a list of County, and each County holds a district id and name. The
 * province has no name field, all values are text, and any list the reply omits is null.
 */
package com.zenretix.parkbox.mvp.model.entity;

import java.util.List;

/**
 * A province with its cities and districts, for the city picker.
 */
public class CityBean {

    private String province_id;
    private List<City> cities;

    public String getProvince_id() {
        return province_id;
    }

    public List<City> getCities() {
        return cities;
    }

    /**
     * A city with its districts.
     */
    public static class City {

        private String city_id;
        private String city_name;
        private List<County> counties;

        public String getCity_id() {
            return city_id;
        }

        public String getCity_name() {
            return city_name;
        }

        public List<County> getCounties() {
            return counties;
        }
    }

    /**
     * A district.
     */
    public static class County {

        private String districtid;
        private String districtname;

        public String getDistrictid() {
            return districtid;
        }

        public String getDistrictname() {
            return districtname;
        }
    }
}
