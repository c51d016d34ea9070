/*
 * Holds a shared set of event label strings, most shaped as page^element^action with carets as
 * separators. Labels that end in a key and an equals sign, such as boxid=, cid=, orderid=,
 * messid=, url= or type=, are prefixes: a caller appending a value, say 12 after
 * boxlist_booking_click, would get boxlist^booking^click,boxid=12. The fields are static and not
 * final, so every reader shares one value, and an assignment anywhere would change it for all of
 * them.
 */
package com.zenretix.parkbox.app.utils.CallBack;

public class StatisticeConstants {

    /**
     * These labels cover login by SMS code: the send button, the login button and the WeChat logo
     * login, none of them carrying an id.
     */
    public static  String verify_sms_sendbotton_click = "verify_sms^sendbotton^click";
    public static  String verify_sms_login_click = "verify_sms^login^click";
    public static  String verify_sms_wechatlogo_click = "verify_sms^wechatlogo^click";
    /**
     * The phone binding labels use the prefix bandphone in their strings, not band_phone as the
     * field names do.
     */
    public static  String band_phone_sendbotton_click="bandphone^sendbotton^click";
    public static  String band_phone_savebotton_click = "bandphone^savebotton^click";
    /**
     * The booking-flow labels for time selection, coupon choice and payment confirmation all end
     * in ", boxid=" with a space, unlike the box list labels below, which use ",boxid=".
     */
    public static  String selecttime_page_load="selecttime^page^load, boxid=";
    public static  String selecttime_selectbotton_click="selecttime^selectbotton^click, boxid=";
    public static  String selectcoupon_page_load = "selectcoupon^page^load, boxid=";
    public static  String selectcoupon_couponlist_click = "selectcoupon^couponlist^click, boxid=";
    public static  String selectcoupon_nocouponbotton_click = "selectcoupon^nocouponbotton^click, boxid=";
    public static  String paycomfirm_page_load = "paycomfirm^page^load, boxid=";
    public static  String paycomfirm_closebotton_click = "paycomfirm^closebotton^click, boxid=";
    public static  String paycomfirm_backhomebotton_click = "paycomfirm^backhomebotton^click, boxid=";
    /**
     * The string for paycomfirm_gotopartber_click says gofindpartnerbtn, and
     * paycomfirm_bookdetailbotton_load holds a click label, so match logged events by string and
     * not by field name.
     */
    public static  String paycomfirm_gotopartber_click="paycomfirm^gofindpartnerbtn^click, boxid=";
    public static String paycomfirm_bookdetailbotton_load ="paycomfirm^bookdetailbotton^click, boxid=";
    /**
     * Page load and map click on the box list take no value, while the two list actions expect a
     * box id appended.
     */
    public static String boxlist_page_load= "boxlist^page^load";
    public static String boxlist_map_click = "boxlist^map^click";
    public static String boxlist_boxlist_click = "boxlist^boxlist^click,boxid=";
    public static String boxlist_booking_click = "boxlist^booking^click,boxid=";
    /**
     * The cancellation label keys on order_id= rather than boxid=, so the value appended to it is
     * an order identifier.
     */
    public static String order_cancel_reservation=" order^cancel reservation,order_id=";
    public static String home_fanscard_click = "home^fanscard^click";
    public static String home_page_load = "home^page^load";
    public static String home_boxlist_click = "home^boxlist^click,boxid=";
    public static String home_booking_click = "home^booking^click,boxid=";
    public static String home_banner_click = "home^banner^click";
    public static String boxdetail_page_load = "boxdetail^page^load,boxid=";
    public static String boxdetail_aroundimage_click = "boxdetail^aroundimage^click,boxid=";
    public static String boxdetail_bookbotton2_click = "boxdetail^bookbotton2^click,boxid=";
    /**
     * The home collection toggles carry a box id, but the cancel form has a double space and only
     * two segments when split on the caret, not three.
     */
    public static String home_collection_click= "home^collection^,boxid=";
    public static String home_cancel_collection_click="home^cancel  collection,boxid=";
    public static String mapbooking_booking_click = "mapbooking^booking^click,boxid=";
    /**
     * The balance and footprint labels expect a cid value appended after the equals sign.
     */
    public static String balance_confirm_Payment = "balance^ confirm Payment^click,cid=";
    public static String personalpage_Credit_footprints="personalpage^Credit footprints^click,cid=";
    public static String personalpage_balance_load="personalpage^balance^click,cid=";
    public static String personalpage_page_load="personalpage^page^load";
    public static String personalpage_profilebotton_click="personalpage^profilebotton^click";
    public static String personalpage_myorderbotton_click="personalpage^myorderbotton^click";
    public static String personalpage_myfanscardbotton_click="personalpage^myfanscardbotton^click";
    public static String personalpage_logoutbotton_click = "personalpage^logoutbotton^click";
    public static String partnercard_profile_collection_click = "partnercard^profile^collection,cid=";
    public static String partnercard_profile_cancel_click = "partnercard^profile^cancel  collection, cid=";
    public static String mymesspage_punch_clock_click = "mymesspage^punch the clock^click, cid=";
    public static String myprofile_share_click = "myprofile^share^click,cid=";
    /**
     * The identity check labels cover the automatic check page and its submit, then the manual
     * path with two photo upload buttons; none of them carries an id.
     */
    public static String verifyidcard_page_load="verifyidcard^page^load";
    public static String verifyidcard_submitbotton_click="verifyidcard^submitbotton^click";
    public static String verifyidcard_manualverifybotton_click="verifyidcard^manualverifybotton^click";
    public static String manualverifyid_page_load="manualverifyid^page^load";
    public static String manualverifyid_uploadpicbotton1_click="manualverifyid^uploadpicbotton1^click";
    public static String manualverifyid_uploadpicbotton2_click="manualverifyid^uploadpicbotton2^click";
    public static String manualverifyid_submitbotton_click="manualverifyid^submitbotton^click";
    public static String manualverifyid_backbotton_click="manualverifyid^backbotton^click";
    /**
     * The fan card purchase and paid card screens record page loads and button presses without
     * appending a value.
     */
    public static String buyfanscard_page_load="buyfanscard^page^load";
    public static String buyfanscard_buybotton_click="buyfanscard^buybotton^click";
    public static String buyfanscard_backbotton_click="buyfanscard^backbotton^click";
    public static String paidfanscard_page_load="paidfanscard^page^load";
    public static String paidfanscard_backbotton_click="paidfanscard^backbotton^click";
    public static String paidfanscard_bookbotton_click="paidfanscard^bookbotton^click";
    /**
     * These labels trace the door-opening flow: the scan page, sending with the scanned url
     * appended, the failure screen's actions and the success screen. The success labels whose
     * names end in _load hold click strings.
     */
    public static String scanningqrcode_page_load="scanningqrcode^page^load";
    public static String scanningqrcode_closebotton_click="scanningqrcode^closebotton^click";
    public static String sendingqrcode_sendingprocess_sending="sendingqrcode^sendingprocess^sending,url=";
    public static String opendoorfailedoldpcb_page_load="opendoorfailedoldpcb^page^load";
    public static String opendoorfailedoldpcb_rescanbotton_click="opendoorfailedoldpcb^rescanbotton^click";
    public static String opendoorfailedoldpcb_closebotton_click="opendoorfailedoldpcb^closebotton^click";
    public static String opendoorsuccess_openedmessage_page_load="opendoorsuccess^openedmessage^opened,url=";
    public static String opendoorsuccess_beginbotton_load="opendoorsuccess^beginbotton^click";
    public static String opendoorsuccess_rescanbotton_load="opendoorsuccess^rescanbotton^click";
    /**
     * Partner card swipes and the close action carry no id, while avatar and card clicks expect a
     * cid.
     */
    public static String partnercard_card_left="partnercard^card^left";
    public static String partnercard_card_right="partnercard^card^right";
    public static String partnercard_card_close="partnercard^card^close";
    public static String partnercard_page_load="partnercard^page^load";
    public static String partnercard_backbotton_click="partnercard^backbotton^click";
    public static String partnercard_avatar_click="partnercard^avatar^click, cid=";
    public static String partnercard_card_click=" partnercard^card^click, cid=";
    public static String comfirmorder_selectpartnerbtn_click="comfirmorder^selectpartnerbtn^click";
    public static String selectDaren_avatar_click="selectDaren^avatar^click, cid=";
    public static String selectDaren_bookbotton_click="selectDaren^bookbotton^click, cid=";
    /**
     * The prefixes differ here: the date-me click uses otherprofile, while the page load uses
     * othersprofile.
     */
    public static String othersprofile_datemebotton_click_load=" otherprofile^datemebotton^click, orderid=";
    public static String othersprofile_page_load="othersprofile^page^load";
    public static String boxlist_box_click = "boxlist^box^click, boxid=";
    public static String myprofile_uploadbotton_click = "myprofile^uploadbotton^click";
    public static String myprofile_page_load= "myprofile^page^load";
    public static String myprofile_myoderlist_click = "myprofile^myoderlist^click, orderid=";
    public static String home_partnerbanner_click = "home^partnerbanner^click";
    public static String personalpage_onemessbtn_click = "personalpage^onemessbtn^click, messid=";
    public static String personalpage_mymessbtn_click = "personalpage^mymessbtn^click";
    public static String personalpage_profilebtn_click = "personalpage^profilebtn^click";
    /**
     * The account binding labels have spaces inside their segments, such as "WeChat bind ", so
     * code reading these strings cannot assume each segment is a single word.
     */
    public static String personalpage_WeChat_bind_click= "personalpage^WeChat bind ^click";
    public static String personalpage_WeChat_tie_click = "personalpage^WeChat tie ^click";
    public static String personalpage_Change_cell_phone_number_click = "personalpage^Change cell phone number ^click";
    //修改手机号码
    public static  String CHANGE_PHOEN = "CHANGE_PHOEN";
    /**
     * These are the achievement and order payment labels; the payment one expects a url appended.
     */
    public static String achievement_Immediate_exercise_botton_click = "achievement^Immediate exercise botton^click";
    public static String achievement_punch_the_clock_click = "achievement^punch the clock^click";
    public static String confirming_Appointment_Orderpay_click = "Confirming  an  Appointment^Orderpay^click,url=";
    /**
     * Each partner sign-up step, from photo through slogan, records one button press, and the
     * finish label expects a type value.
     */
    public static String partnerupphoto_nextbotton_click = "partnerupphoto^nextbotton^click";
    public static String parnterupheigh_nextbotton_click = "parnterupheigh^nextbotton^click";
    public static String partnerhowoften_optionbotton_click = "partnerhowoften^optionbotton^click";
    public static String partnerhowlong_optionbotton_click = "partnerhowlong^optionbotton^click";
    public static String partnersologan_nextbotton_click = "partnersologan^nextbotton^click";
    public static String partnerupfinish_beginbotton_click = "partnerupfinish^beginbotton^click, type=";
    /**
     * The first partner comment label covers both the good and the bad button in one string. The
     * bad tag field name drops its final t, while its string still reads submit.
     */
    public static String partnercomment_goodbtn_click = "partnercomment^goodbtn/badbtn^click";
    public static String partnercomment_goodtag_submit = "partnercomment^goodtag^submit";
    public static String partnercomment_badtag_submi = "partnercomment^badtag^submit";
    public static String partnercomment_givecuponbtn_click = "partnercomment^givecuponbtn^click";


}
