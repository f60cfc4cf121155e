/*
 * Declares the form-encoded POST endpoints the client calls, and each one returns an RxJava
 * Observable that emits the parsed reply. Most replies are wrapped in HttpResult, whose code,
 * message and data fields BaseObserver reads; login is the only reply typed directly as its bean.
 * Paths that begin with a slash resolve against the host of the Retrofit base URL, while methods
 * taking an @Url argument post to whatever address the caller passes. Parameters travel as named
 * form fields, either one @Field per argument or every entry of a @FieldMap.
 */
package com.fenrotra.retrofit;

import com.fenrotra.bean.BeianDetailBean;
import com.fenrotra.bean.BeianListBean;
import com.fenrotra.bean.CunTongjiBean;
import com.fenrotra.bean.ForumClassBean;
import com.fenrotra.bean.ForumDetailBean;
import com.fenrotra.bean.ForumListBean;
import com.fenrotra.bean.GanbuListBean;
import com.fenrotra.bean.HbMemebersBean;
import com.fenrotra.bean.HomeBean;
import com.fenrotra.bean.HomeSearchBean;
import com.fenrotra.bean.JysrBean;
import com.fenrotra.bean.LoginBean;
import com.fenrotra.bean.MemberinfoBean;
import com.fenrotra.bean.MembersBean;
import com.fenrotra.bean.NoticeCountBean;
import com.fenrotra.bean.NoticeListBean;
import com.fenrotra.bean.OrganizationBean;
import com.fenrotra.bean.SearchBean;
import com.fenrotra.bean.ShujiBean;
import com.fenrotra.bean.ShujiListBean;
import com.fenrotra.bean.SlideBean;
import com.fenrotra.bean.StatisticsBean;
import com.fenrotra.bean.VillageBean;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import retrofit2.http.Url;

/**
 * 接口
 *
 */

public interface Api {


    /**
     * Sends mobile and password as form fields. The reply is parsed straight into LoginBean rather
     * than wrapped in HttpResult, so a BaseObserver cannot observe it.
     */
    @FormUrlEncoded
    @POST("/api/public/login")
    Observable<LoginBean> login(@Field("mobile") String mobile, @Field("password") String password);

    /**
     * 首页
     */
    @POST("/api/public/home")
    Observable<HttpResult<HomeBean.DataBean>> home();

    /**
     * 首页搜索
     */
    @FormUrlEncoded
    @POST("/api/public/search")
    Observable<HttpResult<List<HomeSearchBean>>> search(@Field("type") int type, @Field("keyword") String keyword);

    /**
     * Both searchForOriganization overloads post to organ_list. Java picks this one for an int
     * argument, which is sent under the is_huansan field.
     */
    @FormUrlEncoded
    @POST("/api/public/organ_list")
    Observable<HttpResult<List<OrganizationBean>>> searchForOriganization(@Field("is_huansan") int is_huansan);

    /**
     * Java picks this overload for a String argument, which is sent as is_shequ, so passing a
     * number as text rather than as an int selects a different filter field.
     */
    @FormUrlEncoded
    @POST("/api/public/organ_list")
    Observable<HttpResult<List<OrganizationBean>>> searchForOriganization(@Field("is_shequ") String is_shequ);

    /**
     * Uses the same endpoint and field as the String overload above, but takes an int.
     */
    @FormUrlEncoded
    @POST("/api/public/organ_list")
    Observable<HttpResult<List<OrganizationBean>>> searchFoShequ(@Field("is_shequ") int is_shequ);

    /**
     * The address comes from the caller at run time, and an absolute URL in url replaces the base
     * URL.
     */
    @FormUrlEncoded
    @POST
    Observable<HttpResult<VillageBean.DataBean>> getvillage(@Url String url, @Field("id") String id);

    /**
     * Each map entry becomes one form field named by its key.
     */
    @FormUrlEncoded
    @POST
    Observable<HttpResult<CunTongjiBean.DataBean>> cun_shequ(@Url String url, @FieldMap Map<String, Object> params);
    /**
     * Posts to a caller-given address and parses data as ShujiBean.DataBean, the same data type
     * that shuji and houbei use.
     */
    @FormUrlEncoded
    @POST
    Observable<HttpResult<ShujiBean.DataBean>> ganbu(@Url String url, @FieldMap Map<String, Object> params);
    /**
     * Uses the raw HttpResult type, so the reply's data has no type and callers can rely only on
     * its code and message.
     */
    @FormUrlEncoded
    @POST
    Observable<HttpResult> release(@Url String url,@FieldMap Map<String, Object> params);


    @FormUrlEncoded
    @POST("/api/public/getmembers")
    Observable<HttpResult<List<MembersBean.DataBean>>> getmembers(@Field("village_id") String villageid);

    @FormUrlEncoded
    @POST("/api/public/gethbmembers")
    Observable<HttpResult<List<HbMemebersBean.DataBean>>> gethbmembers(@Field("village_id") String villageid);

    @FormUrlEncoded
    @POST("/api/public/getmemberinfo")
    Observable<HttpResult<MemberinfoBean.DataBean>> getmemberinfo(@Field("mId") String mid);

    /**
     * The three values go as separate form fields: town_id, village_id and use_type.
     */
    @FormUrlEncoded
    @POST("/api/public/statistics")
    Observable<HttpResult<StatisticsBean.DataBean>> statistics(@Field("town_id") String town_id, @Field("village_id") String village_id, @Field("use_type") String use_type);

    @FormUrlEncoded
    @POST("/api/Bigscreen/shuji")
    Observable<HttpResult<ShujiBean.DataBean>> shuji(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("/api/Bigscreen/houbei")
    Observable<HttpResult<ShujiBean.DataBean>> houbei(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("/api/Bigscreen/houbei_list")
    Observable<HttpResult<GanbuListBean.DataBeanX>> houbei_list(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("/api/Bigscreen/liangwei_list")
    Observable<HttpResult<GanbuListBean.DataBeanX>> liangwei_list(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("/api/Bigscreen/search_list")
    Observable<HttpResult<ShujiListBean.DataBean>> search_list(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("/api/Bigscreen/income_statistics")
    Observable<HttpResult<JysrBean.DataBean>> income_statistics(@FieldMap Map<String, Object> params);
    /**
     * type and user_type are ints, converted to form text and sent alongside keyword.
     */
    @FormUrlEncoded
    @POST("/api/Bigscreen/searchcun")
    Observable<HttpResult<List<SearchBean.DataBean>>> searchShuji(@Field("type") int type, @Field("user_type") int user_type, @Field("keyword") String keyword);

    @POST("/api/public/slide_list")
    Observable<HttpResult<List<SlideBean.DataBean>>> slide_list();
    @FormUrlEncoded
    @POST("/api/forum/forum_class")
    Observable<HttpResult<List<ForumClassBean.DataBean>>> forum_class(@Field("token") String token);
    /**
     * forumList and searchForum share forum_list and differ only in whether class_id or keyword is
     * sent with page.
     */
    @FormUrlEncoded
    @POST("/api/forum/forum_list")
    Observable<HttpResult<ForumListBean.DataBeanX>> forumList(@Field("class_id") String classId,@Field("page") int page);
    @FormUrlEncoded
    @POST("/api/forum/forum_list")
    Observable<HttpResult<ForumListBean.DataBeanX>> searchForum(@Field("keyword") String keyword,@Field("page") int page);
    @FormUrlEncoded
    @POST("/api/forum/forum_detail")
    Observable<HttpResult<ForumDetailBean.DataBeanX>> forumDetail(@Field("token") String token,@Field("id") String id, @Field("page") int page);
    /**
     * Sends only the three password fields, with no token field, unlike forum_class and
     * forumDetail; the raw HttpResult leaves data untyped.
     */
    @FormUrlEncoded
    @POST("/api/forum/update_pass")
    Observable<HttpResult> editPasswd(@Field("old_pass") String old_pass, @Field("new_pass") String new_pass, @Field("confirm_pass") String confirm_pass);
    @FormUrlEncoded
    @POST("/api/forum/notice_count")
    Observable<HttpResult<NoticeCountBean.DataBean>> notice_count(@Field("token") String token);
    @FormUrlEncoded
    @POST("/api/forum/notice_list")
    Observable<HttpResult<NoticeListBean.DataBeanX>> notice_list(@Field("page") int page);
    /**
     * Map keys used by callers are "id" (town or village, "0" for all) or "keyword", and "page".
     */
    @FormUrlEncoded
    @POST("/api/Bigscreen/beianlist")
    Observable<HttpResult<BeianListBean.DataBeanX>> beianlist(@FieldMap Map<String, Object> params);
    /**
     * Takes the id that BeianActivity reads from a list row and passes on through
     * BeianDetailActivity.
     */
    @FormUrlEncoded
    @POST("/api/Bigscreen/beian_detail")
    Observable<HttpResult<BeianDetailBean.DataBean>> beian_detail(@Field("id") String id);
}
