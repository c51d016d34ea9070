/*
 * Read-only order preview built from one reply. detail names the box and its price, order holds
 * the amounts, coupons_lists holds the coupons the user may choose, and talent holds the people
 * who can join. Only two parts change or travel: the OrderBean coupon setters let a chosen
 * coupon's discount and id be written back into the preview, and Talent can be written into an
 * Android Parcel, for example to pass one person in an Intent extra.
 */
package com.zenretix.parkbox.mvp.model.entity;

import android.os.Parcel;
import android.os.Parcelable;
import java.util.List;

/**
 * Order preview: the box, the amounts, the usable coupons and the coaches who can join.
 */
public class OrderConfirm {

    private DetailBean detail;
    private OrderBean order;
    /**
     * Null, not empty, when the reply omits either list.
     */
    private List<CouponsListsBean> coupons_lists;
    private List<Talent> talent;

    public DetailBean getDetail() {
        return detail;
    }

    public OrderBean getOrder() {
        return order;
    }

    public List<CouponsListsBean> getCoupons_lists() {
        return coupons_lists;
    }

    public List<Talent> getTalent() {
        return talent;
    }

    /**
     * The box.
     */
    public static class DetailBean {

        private String name;
        private String price;

        public String getName() {
            return name;
        }

        public String getPrice() {
            return price;
        }
    }

    /**
     * Amounts in yuan as decimal text ("0.00"); totalNumber and totalHours are numbers.
     */
    public static class OrderBean {

        /**
         * Amounts stay as text, so any arithmetic needs parsing first, and any amount the reply
         * omits is null rather than "0.00".
         */
        private String totalPrice;
        private String realPrice;
        private String cashPay;
        private String coinPay;
        private String activity_discount;
        private String vip_discount;
        private String card_discount;
        private String card_discount_id;
        private String coupon_discount;
        private String coupon_discount_id;
        /**
         * Primitive ints default to 0 when unset, so a zero count cannot be told apart from a
         * missing one.
         */
        private int totalNumber;
        private int totalHours;

        public String getTotalPrice() {
            return totalPrice;
        }

        public String getRealPrice() {
            return realPrice;
        }

        public String getCashPay() {
            return cashPay;
        }

        public String getCoinPay() {
            return coinPay;
        }

        public String getActivity_discount() {
            return activity_discount;
        }

        public String getVip_discount() {
            return vip_discount;
        }

        public String getCard_discount() {
            return card_discount;
        }

        public String getCard_discount_id() {
            return card_discount_id;
        }

        public String getCoupon_discount() {
            return coupon_discount;
        }

        /**
         * Together with setCoupon_discount_id, the only mutator on the preview. Each stores the
         * text as given, with no check against coupons_lists, so set both for the same coupon.
         */
        public void setCoupon_discount(String coupon_discount) {
            this.coupon_discount = coupon_discount;
        }

        public String getCoupon_discount_id() {
            return coupon_discount_id;
        }

        public void setCoupon_discount_id(String coupon_discount_id) {
            this.coupon_discount_id = coupon_discount_id;
        }

        public int getTotalNumber() {
            return totalNumber;
        }

        public int getTotalHours() {
            return totalHours;
        }
    }

    /**
     * A usable coupon; discount_type "2" is a rate.
     */
    public static class CouponsListsBean {

        private String ccid;
        private String name;
        /**
         * Text in both cases, as a rate or an amount; converting it is left to the caller.
         */
        private String denomination;
        private String discount_type;

        public String getCcid() {
            return ccid;
        }

        public String getName() {
            return name;
        }

        public String getDenomination() {
            return denomination;
        }

        public String getDiscount_type() {
            return discount_type;
        }
    }

    /**
     * A coach or partner who can join the booking; is_talent "1" marks a coach.
     */
    public static class Talent implements Parcelable {

        private String cid;
        private String username;
        private String avatar_url;
        private String photo;
        private String is_talent;
        private String duration;
        private String declaration;

        /**
         * Leaves every field null; the protected constructor below is the one used for parcels.
         */
        public Talent() {
        }

        /**
         * Reads the seven strings in the exact order writeToParcel wrote them, which is
         * alphabetical by field name, not declaration order. Reading out of order swaps values,
         * for example cid would receive the avatar url.
         */
        protected Talent(Parcel in) {
            avatar_url = in.readString();
            cid = in.readString();
            declaration = in.readString();
            duration = in.readString();
            is_talent = in.readString();
            photo = in.readString();
            username = in.readString();
        }

        /**
         * Android looks up this static CREATOR by name to rebuild a Talent from a Parcel. newArray
         * only allocates, leaving each slot null.
         */
        public static final Creator<Talent> CREATOR = new Creator<Talent>() {
            @Override
            public Talent createFromParcel(Parcel in) {
                return new Talent(in);
            }

            @Override
            public Talent[] newArray(int size) {
                return new Talent[size];
            }
        };

        public String getCid() {
            return cid;
        }

        public String getUsername() {
            return username;
        }

        public String getAvatar_url() {
            return avatar_url;
        }

        public String getPhoto() {
            return photo;
        }

        public String getIs_talent() {
            return is_talent;
        }

        public String getDuration() {
            return duration;
        }

        public String getDeclaration() {
            return declaration;
        }

        @Override
        public int describeContents() {
            // 0 because no field holds a file descriptor.
            return 0;
        }

        /**
         * Write order must match the protected constructor's read order, so a new field must be
         * added at the same position in both.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // writeString accepts null and readString returns it, so unset fields stay null after
            // the round trip.
            dest.writeString(avatar_url);
            dest.writeString(cid);
            dest.writeString(declaration);
            dest.writeString(duration);
            dest.writeString(is_talent);
            dest.writeString(photo);
            dest.writeString(username);
        }
    }
}
