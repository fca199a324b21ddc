/*
 * Holds one nested data object with the province, city and district names, acName, name and phone
 * as public strings.
 */
package com.obbetia.surveycompoen.modelbean;

public class AgentInfoBean {
    public DataBean data;

    public static class DataBean {
        public String provinceName;
        public String cityName;
        public String districtName;
        public String acName;
        public String name;
        public String phone;
    }
}
