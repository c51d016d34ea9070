/*
 * Maps a structure of code, msg and data, where data holds two keyed tables: rules, which gives a
 * list of strings per key, and type, which gives one string per key. The JSON keys are "*0" to
 * "*3", which are not valid Java identifiers, so each field carries a Gson @SerializedName
 * annotation that binds it to its key. Reading a rule list or a type label goes through
 * getData().getRules() or getData().getType(), and each step may be null if the source omitted
 * that part. Only those four keys are bound, so any other key in these objects is not captured.
 */
package com.zenretix.parkbox.mvp.model.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CreditConfigBean {


    /**
     * code : 0
     * msg : 操作成功
     * data : {"rules":{"*0":["20","15","10","5","0"],"*1":["20","15","10","5","0"],"*2":["20","15","10","5","0"],"*3":["20","15","10","5","0"]},"type":{"*0":"截止停车","*1":"异常结单","*2":"手动结单","*3":"一键结单"}}
     */

    private String code;
    /**
     * code is kept as a String, so comparing it means comparing text, as in "0".equals(getCode()),
     * not the number 0.
     */
    private String msg;
    private DataBean data;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Static nested, like RulesBean and TypeBean inside it, so each can be instantiated without an
     * outer instance.
     */
    public static class DataBean {
        /**
         * rules : {"*0":["20","15","10","5","0"],"*1":["20","15","10","5","0"],"*2":["20","15","10","5","0"],"*3":["20","15","10","5","0"]}
         * type : {"*0":"截止停车","*1":"异常结单","*2":"手动结单","*3":"一键结单"}
         */

        private RulesBean rules;
        private TypeBean type;

        public RulesBean getRules() {
            return rules;
        }

        public void setRules(RulesBean rules) {
            this.rules = rules;
        }

        public TypeBean getType() {
            return type;
        }

        public void setType(TypeBean type) {
            this.type = type;
        }

        /**
         * Each field holds the list bound to one of the keys "*0" to "*3"; the Java names stand as
         * they are, and only the annotations link them to the JSON. The sample lists have five
         * entries each, but no length is enforced here.
         */
        public static class RulesBean {
            /**
             * Without this annotation the field would be matched by its Java name, which never
             * appears in the JSON, so the list would stay null.
             */
            @SerializedName("*0")
            private List<String> _$0231;
            @SerializedName("*1")
            private List<String> _$120;
            @SerializedName("*2")
            private List<String> _$2204;
            @SerializedName("*3")
            private List<String> _$3263;

            public List<String> get_$0231() {
                return _$0231;
            }

            public void set_$0231(List<String> _$0231) {
                this._$0231 = _$0231;
            }

            public List<String> get_$120() {
                return _$120;
            }

            public void set_$120(List<String> _$120) {
                this._$120 = _$120;
            }

            public List<String> get_$2204() {
                return _$2204;
            }

            public void set_$2204(List<String> _$2204) {
                this._$2204 = _$2204;
            }

            public List<String> get_$3263() {
                return _$3263;
            }

            public void set_$3263(List<String> _$3263) {
                this._$3263 = _$3263;
            }
        }

        /**
         * Uses the same key scheme as RulesBean, but each key maps to a single String instead of a
         * list, so a type label and a rule list belong together when they share a key.
         */
        public static class TypeBean {
            @SerializedName("*0")
            private String _$0199;
            @SerializedName("*1")
            private String _$1179;
            @SerializedName("*2")
            private String _$2122;
            @SerializedName("*3")
            private String _$392;

            public String get_$0199() {
                return _$0199;
            }

            public void set_$0199(String _$0199) {
                this._$0199 = _$0199;
            }

            public String get_$1179() {
                return _$1179;
            }

            public void set_$1179(String _$1179) {
                this._$1179 = _$1179;
            }

            public String get_$2122() {
                return _$2122;
            }

            public void set_$2122(String _$2122) {
                this._$2122 = _$2122;
            }

            public String get_$392() {
                return _$392;
            }

            public void set_$392(String _$392) {
                this._$392 = _$392;
            }
        }
    }
}
