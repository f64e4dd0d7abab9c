/*
 * Models the three-level address tree read from city.json, where a province holds its cities and
 * each city holds its areas. Every level is a plain field holder with no logic, so any lookup has
 * to walk pro_cities and then city_areas. Ids are ints and codes are strings, so a code keeps the
 * exact text it has in the data.
 */
package com.calraria.baselibrary.entity;

import java.util.List;

/**
 * One province of the address data in assets/city.json, with its cities and each city's areas.
 * Province ids start at 1 and follow the list order, so pro_id n is the n-th entry.
 */
public class CityEntity {

    /**
     * The field names spell the JSON keys. A parser that maps fields by name needs them unchanged,
     * which is why the getters keep the underscores.
     */
    private int pro_id;
    private String pro_name;
    /**
     * This list has no initializer, so it stays null when the key is missing; callers must check
     * it before iterating.
     */
    private List<ProCitiesDTO> pro_cities;

    public int getPro_id() {
        return pro_id;
    }

    public void setPro_id(int pro_id) {
        this.pro_id = pro_id;
    }

    public String getPro_name() {
        return pro_name;
    }

    public void setPro_name(String pro_name) {
        this.pro_name = pro_name;
    }

    public List<ProCitiesDTO> getPro_cities() {
        return pro_cities;
    }

    public void setPro_cities(List<ProCitiesDTO> pro_cities) {
        this.pro_cities = pro_cities;
    }

    /**
     * A static nested class, so a city can be built or parsed without any province instance.
     */
    public static class ProCitiesDTO {

        private int city_id;
        private String city_name;
        /**
         * Held as text, unlike the numeric city_id, so nothing here turns it into a number.
         */
        private String city_code;
        private List<CityAreasDTO> city_areas;

        public int getCity_id() {
            return city_id;
        }

        public void setCity_id(int city_id) {
            this.city_id = city_id;
        }

        public String getCity_name() {
            return city_name;
        }

        public void setCity_name(String city_name) {
            this.city_name = city_name;
        }

        public String getCity_code() {
            return city_code;
        }

        public void setCity_code(String city_code) {
            this.city_code = city_code;
        }

        public List<CityAreasDTO> getCity_areas() {
            return city_areas;
        }

        public void setCity_areas(List<CityAreasDTO> city_areas) {
            this.city_areas = city_areas;
        }

        /**
         * The leaf level of the tree: an area has no further list below it.
         */
        public static class CityAreasDTO {

            /**
             * An int with no initializer reads 0 when the key is absent, and that cannot be told
             * apart from a real id of 0.
             */
            private int area_id;
            private String area_name;
            private String area_code;

            public int getArea_id() {
                return area_id;
            }

            public void setArea_id(int area_id) {
                this.area_id = area_id;
            }

            public String getArea_name() {
                return area_name;
            }

            public void setArea_name(String area_name) {
                this.area_name = area_name;
            }

            public String getArea_code() {
                return area_code;
            }

            public void setArea_code(String area_code) {
                this.area_code = area_code;
            }
        }
    }
}
