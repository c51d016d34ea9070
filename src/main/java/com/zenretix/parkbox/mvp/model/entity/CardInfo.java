/*
 * Holds one card record: expiry, id, name, a numeric status, a renewal flag, an original and a
 * current price, three heading strings, tips, privilege data and a list of attached coupons.
 * Values arrive through setters or a reflective mapper and the getters return them unchanged;
 * nothing is computed here. Coupons is the element type of the coupon list, and VipInfo is a
 * separate title, image and content record declared alongside. The two prices are kept in
 * different forms: origin_price as an int and price as a String.
 */
package com.zenretix.parkbox.mvp.model.entity;

import java.util.List;

public class CardInfo {

    private String expire_date;
    private String cvid;
    private String name;
    /**
     * status is an int here while Coupons.status is a String, so the two cannot be compared
     * directly.
     */
    private int status;
    /**
     * can_renew is a String, not a boolean, so checks against it are text comparisons.
     */
    private String can_renew;
    /**
     * origin_price is an int but price is a String, so comparing them needs price parsed first:
     * with origin_price 30 and price "25", the difference of 5 appears only after parsing.
     */
    private int origin_price;
    /**
     * H1, H2 and H3 are three independent strings; nothing here ties their values together.
     */
    private String H1;
    private String H2;
    private String H3;
    private String price;
    private String vipType;
    private String post;
    /**
     * Null until setCoupons or a mapper fills it, so a missing list and an empty list are
     * different states for callers.
     */
    private List<Coupons> coupons;
    private String tips;

    /**
     * Declared as a non-static inner class, so every instance is bound to an enclosing CardInfo
     * and code elsewhere needs an outer instance, as in cardInfo.new Coupons(), to create one.
     */
    public  class Coupons{
        /**
         * No equals or hashCode is defined, so two Coupons with the same cid are still distinct
         * objects in collections.
         */
        private String cid;

        private String type;
        private String name;
        private String discount_type;
        private String denomination;
        /**
         * Numeric-looking values such as denomination, discount_minutes and expire_days are
         * Strings, and no setter checks or converts them.
         */
        private String discount_minutes;
        private String expire_days;
        private String scope;
        /**
         * venue_ids, customer_ids, curriculum_ids, coach_ids and class_ids are each one String; if
         * one holds several ids, splitting it is left to the caller.
         */
        private String venue_ids;
        private String customer_ids;
        private String curriculum_ids;
        private String coach_ids;
        private String class_ids;
        private String ctime;
        private String mtime;
        private String status;
        /**
         * is_del is stored as text, not a boolean.
         */
        private String is_del;
        private String remark;

        private String expire;

        public void setCid(String cid) {
            this.cid = cid;
        }
        public String getCid() {
            return cid;
        }

        public void setType(String type) {
            this.type = type;
        }
        public String getType() {
            return type;
        }

        public void setName(String name) {
            this.name = name;
        }
        public String getName() {
            return name;
        }

        public void setDiscount_type(String discount_type) {
            this.discount_type = discount_type;
        }
        public String getDiscount_type() {
            return discount_type;
        }

        public void setDenomination(String denomination) {
            this.denomination = denomination;
        }
        public String getDenomination() {
            return denomination;
        }

        public void setDiscount_minutes(String discount_minutes) {
            this.discount_minutes = discount_minutes;
        }
        public String getDiscount_minutes() {
            return discount_minutes;
        }

        public void setExpire_days(String expire_days) {
            this.expire_days = expire_days;
        }
        public String getExpire_days() {
            return expire_days;
        }

        public void setScope(String scope) {
            this.scope = scope;
        }
        public String getScope() {
            return scope;
        }

        public void setVenue_ids(String venue_ids) {
            this.venue_ids = venue_ids;
        }
        public String getVenue_ids() {
            return venue_ids;
        }

        public void setCustomer_ids(String customer_ids) {
            this.customer_ids = customer_ids;
        }
        public String getCustomer_ids() {
            return customer_ids;
        }

        public void setCurriculum_ids(String curriculum_ids) {
            this.curriculum_ids = curriculum_ids;
        }
        public String getCurriculum_ids() {
            return curriculum_ids;
        }

        public void setCoach_ids(String coach_ids) {
            this.coach_ids = coach_ids;
        }
        public String getCoach_ids() {
            return coach_ids;
        }

        public void setClass_ids(String class_ids) {
            this.class_ids = class_ids;
        }
        public String getClass_ids() {
            return class_ids;
        }

        public void setCtime(String ctime) {
            this.ctime = ctime;
        }
        public String getCtime() {
            return ctime;
        }

        public void setMtime(String mtime) {
            this.mtime = mtime;
        }
        public String getMtime() {
            return mtime;
        }

        public void setStatus(String status) {
            this.status = status;
        }
        public String getStatus() {
            return status;
        }

        public void setIs_del(String is_del) {
            this.is_del = is_del;
        }
        public String getIs_del() {
            return is_del;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }
        public String getRemark() {
            return remark;
        }

        public void setExpire(String expire) {
            this.expire = expire;
        }
        public String getExpire() {
            return expire;
        }

    }



      /**
       * Like Coupons, a non-static inner class, so creating one needs an enclosing CardInfo
       * instance.
       */
      public class VipInfo{

          /**
           * title : 停车尊贵
           * imageurl : m/pic/202
           * content : 车位永远是您的~
           */

          String title;
          String imageurl;
          String content;

          public String getTitle() {
              return title;
          }

          public void setTitle(String title) {
              this.title = title;
          }

          public String getImageurl() {
              return imageurl;
          }

          public void setImageurl(String imageurl) {
              this.imageurl = imageurl;
          }

          public String getContent() {
              return content;
          }

          public void setContent(String content) {
              this.content = content;
          }
      }
    private String privilege_name;
    /**
     * Declared with a wildcard element type, so elements read from it are known only as Object and
     * must be cast by the caller.
     */
    private List<?> privilege;
    public void setExpire_date(String expire_date) {
        this.expire_date = expire_date;
    }
    public String getExpire_date() {
        return expire_date;
    }
    
    public void setCvid(String cvid) {
        this.cvid = cvid;
    }
    public String getCvid() {
        return cvid;
    }
    
    public void setName(String name) {
        this.name = name;
    }
    public String getName() {
        return name;
    }
    
    public void setStatus(int status) {
        this.status = status;
    }
    public int getStatus() {
        return status;
    }
    
    public void setCan_renew(String can_renew) {
        this.can_renew = can_renew;
    }
    public String getCan_renew() {
        return can_renew;
    }
    
    public void setOrigin_price(int origin_price) {
        this.origin_price = origin_price;
    }
    public int getOrigin_price() {
        return origin_price;
    }
    
    public void setH1(String H1) {
        this.H1 = H1;
    }
    public String getH1() {
        return H1;
    }
    
    public void setH2(String H2) {
        this.H2 = H2;
    }
    public String getH2() {
        return H2;
    }
    
    public void setH3(String H3) {
        this.H3 = H3;
    }
    public String getH3() {
        return H3;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getPrice() {
        return price;
    }

    public void setVipType(String vipType) {
        this.vipType = vipType;
    }

    public String getVipType() {
        return vipType;
    }

    public void setPost(String post) {
        this.post = post;
    }

    public String getPost() {
        return post;
    }

    /**
     * Stores the given list reference itself, so later changes the caller makes to that list are
     * seen here too.
     */
    public void setCoupons(List<Coupons> coupons) {
        this.coupons = coupons;
    }

    public List<Coupons> getCoupons() {
        return coupons;
    }

    public void setTips(String tips) {
        this.tips = tips;
    }

    public String getTips() {
        return tips;
    }

    public void setPrivilege_name(String privilege_name) {
        this.privilege_name = privilege_name;
    }

    public String getPrivilege_name() {
        return privilege_name;
    }

    /**
     * Stores the given reference as is; because of the wildcard, a List<String> and a
     * List<Integer> are both accepted.
     */
    public void setPrivilege(List<?> privilege) {
        this.privilege = privilege;
    }

    public List<?> getPrivilege() {
        return privilege;
    }

}
