package com.zenretix.parkbox.mvp.model.entity;

import java.io.Serializable;

/**
 * Reply of the first-coupon request shown in the home popup.
 */
public class BoxFirstCoupons {

    private String code;
    private Data data;

    public String getCode() {
        return code;
    }

    public Data getData() {
        return data;
    }

    /**
     * The coupon. discountType "1" gives free minutes (discountMinutes), "2" an amount (denomination);
     * endTime is a millisecond timestamp as text.
     */
    public static class Data implements Serializable {
        private static final long serialVersionUID = 1L;

        private String name;
        private String remark;
        private String expire;
        private String discountType;
        private String discountMinutes;
        private String denomination;
        private String endTime;

        public String getName() {
            return name;
        }

        public String getRemark() {
            return remark;
        }

        public String getExpire() {
            return expire;
        }

        public String getDiscountType() {
            return discountType;
        }

        public String getDiscountMinutes() {
            return discountMinutes;
        }

        public String getDenomination() {
            return denomination;
        }

        public String getEndTime() {
            return endTime;
        }
    }
}
