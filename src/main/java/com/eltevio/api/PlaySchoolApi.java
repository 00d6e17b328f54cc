/*
 * Declares the client side of the playschool server's HTTP endpoints as a Retrofit service
 * interface, with every result delivered as an rx.Observable. Nearly every method targets the
 * relative path playschool with a fixed action query parameter naming the server operation, which
 * Retrofit resolves against the base URL configured when the interface is built. Arguments travel
 * either as form fields in a POST body, for methods marked FormUrlEncoded, or as extra query
 * parameters appended after the action. A few methods take a full URL at call time or carry an
 * absolute one, and two upload a single multipart part. The interface holds no state, so calls
 * need no particular order among themselves.
 */
package com.eltevio.api;

import okhttp3.MultipartBody;
import okhttp3.ResponseBody;

import com.eltevio.dgc.entity.AddressBookApi;
import com.eltevio.dgc.entity.AllChatRecord;
import com.eltevio.dgc.entity.AuthInfoApi;
import com.eltevio.dgc.entity.AuthenticationApi;
import com.eltevio.dgc.entity.BatchSendResult;
import com.eltevio.dgc.entity.ChannelDetail;
import com.eltevio.dgc.entity.ChatMsg;
import com.eltevio.dgc.entity.CreditScoreApi;
import com.eltevio.dgc.entity.CreditScoreInfoApi;
import com.eltevio.dgc.entity.FriendRequestList;
import com.eltevio.dgc.entity.ImHostInfoApi;
import com.eltevio.dgc.entity.MakeFriendsApi;
import com.eltevio.dgc.entity.ManageApi;
import com.eltevio.dgc.entity.PushCountApi;
import com.eltevio.dgc.entity.SearchFriendApi;
import com.eltevio.dgc.entity.SystemInfoApi;
import com.eltevio.dgc.entity.TrendsInfo;
import com.eltevio.dgc.entity.api.ActsApi;
import com.eltevio.dgc.entity.api.AddFriendApi;
import com.eltevio.dgc.entity.api.AppInfoData;
import com.eltevio.dgc.entity.api.CardApi;
import com.eltevio.dgc.entity.api.ChatMsgApi;
import com.eltevio.dgc.entity.api.ChatRecord;
import com.eltevio.dgc.entity.api.CloudPinDaoApi;
import com.eltevio.dgc.entity.api.CommUpImgApi;
import com.eltevio.dgc.entity.api.CommunityInfoApi;
import com.eltevio.dgc.entity.api.CommunityPageApi;
import com.eltevio.dgc.entity.api.DiscoverApi;
import com.eltevio.dgc.entity.api.DynamicMsgApi;
import com.eltevio.dgc.entity.api.GetActsApi;
import com.eltevio.dgc.entity.api.GetAppSettingsApi;
import com.eltevio.dgc.entity.api.GetCurrencyInfoApi;
import com.eltevio.dgc.entity.api.GetOneAppSetting;
import com.eltevio.dgc.entity.api.GroupUnreadMsgApi;
import com.eltevio.dgc.entity.api.GroupUsersApi;
import com.eltevio.dgc.entity.api.HomeImgsApi;
import com.eltevio.dgc.entity.api.KindsSearchListApi;
import com.eltevio.dgc.entity.api.LoginAutoApi;
import com.eltevio.dgc.entity.api.MemberSearch;
import com.eltevio.dgc.entity.api.MemberTab;
import com.eltevio.dgc.entity.api.NativePinDaoListApi;
import com.eltevio.dgc.entity.api.NearUsersApi;
import com.eltevio.dgc.entity.api.PersonalMainApi;
import com.eltevio.dgc.entity.api.PinDaoListApi;
import com.eltevio.dgc.entity.api.PmApi;
import com.eltevio.dgc.entity.api.PostsCollectionApi;
import com.eltevio.dgc.entity.api.PostsSearchListApi;
import com.eltevio.dgc.entity.api.ResultApi;
import com.eltevio.dgc.entity.api.SearchApi;
import com.eltevio.dgc.entity.api.SearchAppApi;
import com.eltevio.dgc.entity.api.SectionMainApi;
import com.eltevio.dgc.entity.api.SectionMemsApi;
import com.eltevio.dgc.entity.api.SectionNewsApi;
import com.eltevio.dgc.entity.api.SessionIdApi;
import com.eltevio.dgc.entity.api.SettingVipApi;
import com.eltevio.dgc.entity.api.ShareAppResponse;
import com.eltevio.dgc.entity.api.SoulCloseStatusApi;
import com.eltevio.dgc.entity.api.SoulDownloadApi;
import com.eltevio.dgc.entity.api.SwitchAppApi;
import com.eltevio.dgc.entity.api.TipsApi;
import com.eltevio.dgc.entity.api.UDIDInfoApi;
import com.eltevio.dgc.entity.api.UploadChannelResultApi;
import com.eltevio.dgc.entity.api.VipConfigApi;
import com.eltevio.dgc.entity.api.WithdrawSMSCodeApi;
import com.eltevio.dgc.entity.api.uploadAudioApi;
import com.eltevio.dgc.entity.channel.ChannelPermissionApi;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

import rx.Observable;

/**
 * Retrofit generates the implementation from these annotations, so an RxJava 1 call adapter must
 * be registered, because every method returns rx.Observable. Converters must also be registered
 * that can build each entity type; downloadFile's raw ResponseBody needs none. With that adapter
 * nothing is sent until the Observable is subscribed, and each further subscription sends the
 * request again. Paged methods pass a start value, begin or index, with a count named plen, len or
 * size. Ints become their decimal text, so begin=20 and plen=10 go out as begin=20 and plen=10.
 * Null String or boxed arguments are skipped by Retrofit rather than sent empty.
 */
public interface PlaySchoolApi {

    /**
     * 检查电话是否已经注册
     */
    @POST("playschool?action=c/is_registed")
    @FormUrlEncoded
    Observable<ResultApi> checkRegistered(@Field("phone") String phone, @Field("app_kind") String app_kind);

    /**
     * 获取 sms 验证码
     */
    @POST("playschool?action=sms/send_c_sms")
    @FormUrlEncoded
    Observable<ResultApi> sendSms(@Field("phone") String phone, @Field("ibg_kind") String ibg_kind, @Field("type") String type, @Field("s_secret_key") String s_secret_key);

    /**
     * 获取 sms 验证码 提现专用
     */
    @POST("playschool?action=sms/send_c_sms")
    @FormUrlEncoded
    Observable<WithdrawSMSCodeApi> sendSmsWithdraw(
                                                     @Field("phone") String phone,
                                                     @Field("ibg_kind") String ibg_kind,
                                                     @Field("type") String type,
                                                     @Field("s_secret_key") String s_secret_key,
                                                     @Field("from") String from
    );

    /**
     * 向指定地址提交数据，返回提现验证码结果
     */
    @FormUrlEncoded
    @POST
    Observable<WithdrawSMSCodeApi> requestWithdrawSmsCode(@Url String url, @Field("data") String data);

    /**
     * 获取 sms 验证码
     */
    @POST("playschool?action=sms/send_c_sms2")
    @FormUrlEncoded
    Observable<ResultApi> sendSmsCode(@Field("key") String key);

    /**
     * 上传电话本信息
     */
    @POST("playschool?action=c/telephony_import")
    @FormUrlEncoded
    Observable<ResultApi> importTelephony(@Field("uid") String uid, @Field("app_kind") String app_kind, @Field("list") String list);

    /**
     * 上传图片
     */
    @Multipart
    @POST("playschool?action=comm/comm_up_img&app_kind=ibuger_playschool")
    Observable<CommUpImgApi> uploadImage(@Part MultipartBody.Part part);

    /**
     * 保存图片 id
     */
    @POST("playschool?action=sns/save_tx_imgid")
    @FormUrlEncoded
    Observable<ResultApi> saveTxImageId(@Field("uid") String uid, @Field("img_id") String imgId);

    /**
     * 获取首页图片
     */
    @GET("playschool?action=app/app_main_img_post")
    Observable<HomeImgsApi> getMainImages(@Query("s_ibg_kind") String type);

    /**
     * 频道列表获取
     */
    @GET("playschool?action=pindao/pindao_api")
    Observable<ChannelDetail> getPinDaoDetail(@Query("begin") int begin, @Query("plen") int plen, @Query("op") String op, @Query("k_status") String k_status, @Query("need_desc") String need_desc);

    /**
     * 分类频道列表获取
     */
    @GET("playschool?action=pindao/pindao_class_api")
    Observable<ChannelDetail> getPinDaoClassDetail(@Query("begin") int begin, @Query("plen") int plen, @Query("op") String op, @Query("class_id") String class_id, @Query("need_desc") String need_desc);

    /**
     * The argument named new_name goes out under the form key name, and the argument named pwd
     * under the key code, alongside phone, phone_uid and app_kind. Because the method is
     * form-encoded POST, all five values sit in the request body and are percent-encoded by
     * Retrofit, not placed in the URL.
     */
    @POST("playschool?action=c/mod_user_info")
    @FormUrlEncoded
    Observable<ResultApi> modifyUserInfo(@Field("phone") String phone, @Field("name") String new_name, @Field("phone_uid") String phone_uid, @Field("code") String pwd, @Field("app_kind") String app_kind);

    /**
     * The current password travels as pwd and the replacement as new_pwd, and phone_uid identifies
     * the account. All three are form fields in the body. A null argument is dropped from the
     * form, so a caller passing null for either password sends a request that lacks that key
     * entirely.
     */
    @POST("playschool?action=c/mod_user_pwd")
    @FormUrlEncoded
    Observable<ResultApi> modifyUserPassword(@Field("pwd") String pwd, @Field("new_pwd") String new_pwd, @Field("phone_uid") String phone_uid);

    /**
     * Unlike modifyUserPassword, no current password is sent. The request carries phone, is_self,
     * new_pwd, app_kind and an sms_code field instead. All are Strings, so each may be null and is
     * then left out of the body rather than sent as an empty value.
     */
    @POST("playschool?action=c/reback_user_pwd")
    @FormUrlEncoded
    Observable<ResultApi> resetUserPassword(@Field("phone") String phone, @Field("is_self") String is_self, @Field("new_pwd") String new_pwd, @Field("app_kind") String app_kind, @Field("sms_code") String sms_code);

    /**
     * 修改用户手机号
     */
    @POST("playschool?action=c/user_phone_mod")
    @FormUrlEncoded
    Observable<ResultApi> modifyUserPhone(@Field("key") String key, @Field("uid") String uid, @Field("app_kind") String app_kind);

    /**
     * 帖子分页
     */
    @GET("playschool?action=lbbs/new_posts_imgs")
    Observable<PostsCollectionApi> getNewPostsWithImgs(
            @Query("app_kind") String app_kind,
            @Query("day") int day,
            @Query("flag") String flag,
            @Query("gps_lng") String gps_lng,
            @Query("gps_lat") String gps_lat,
            @Query("begin") int begin,
            @Query("plen") int plen,
            @Query("need_imgs") String need_imgs,
            @Query("need_flag") boolean need_flag,
            @Query("need_whs") String need_whs,
            @Query("addr") String addr);

    /**
     * 新帖子分页查询
     */
    @GET("playschool?action=lbbs/new_posts_action2")
    Observable<PostsCollectionApi> getNewPostsAction( @Query("app_kind") String app_kind,
            @Query("day") int day,
            @Query("flag") String flag,
            @Query("begin") int begin,
            @Query("plen") int plen,
            @Query("need_imgs") String need_imgs,
            @Query("need_flag") boolean need_flag,
            @Query("need_whs") String need_whs);

    /**
     * 热点帖子
     */
    @GET("playschool?action=lbbs/get_new_hots2")
    Observable<PostsCollectionApi> getNewHotPosts(
            @Query("ibg_kind") String ibg_kind,
            @Query("need_img") boolean need_img,
            @Query("need_imgs") boolean need_imgs,
            @Query("need_whs") boolean need_whs,
            @Query("index") int index,
            @Query("size") int size
    );

    /**
     * 热门帖子
     */
    @GET("playschool?action=lbbs/hot_posts2")
    Observable<PostsCollectionApi> getHotPosts2(
            @Query("app_kind") String app_kind,
            @Query("day") int day,
            @Query("flag") String flag,
            @Query("begin") int begin,
            @Query("plen") int plen,
            @Query("need_imgs") String need_imgs,
            @Query("need_flag") boolean need_flag,
            @Query("need_whs") String need_whs
    );

    /**
     * 热门和精华帖子
     */
    @GET("playschool?action=lbbs/hot_and_good_bbs_posts")
    Observable<PostsCollectionApi> getHotAndGoodBbsPosts(
            @Query("id") String id,
            @Query("begin") int begin,
            @Query("plen") int plen,
            @Query("need_imgs") String need_imgs,
            @Query("need_flag") boolean need_flag,
            @Query("need_whs") String need_whs
    );

    /**
     * Every parameter is a query parameter, so this GET puts all values in the URL after the
     * action. tag is an int and need_flag a boolean, rendered as true or false. Unlike most lbbs
     * post-list methods here, it sends neither need_imgs nor need_whs.
     */
    @GET("playschool?action=lbbs/bbs_tag_post2")
    Observable<PostsCollectionApi> getBbsTagPosts(
            @Query("app_kind") String app_kind,
            @Query("kind_id") String kind_id,
            @Query("tag") int tag,
            @Query("begin") int begin,
            @Query("plen") int plen,
            @Query("need_flag") boolean need_flag
    );

    /**
     * This method pages with index and size instead of begin and plen. need_imgs and need_whs are
     * Strings here, so the caller supplies their text. getNewHotPosts, on the same lbbs module,
     * takes those two options as booleans, which Retrofit renders as true or false.
     */
    @GET("playschool?action=lbbs/get_acts")
    Observable<GetActsApi> getActs(
            @Query("ibg_kind") String ibg_kind,
            @Query("index") int index,
            @Query("size") int size,
            @Query("need_imgs") String need_imgs,
            @Query("need_whs") String need_whs
    );

    /**
     * This method sends five query parameters, in argument order: uid, op, act_kind, index and
     * size. The second argument is an int and goes out as decimal text, while the first and third
     * are Strings and are omitted when null. index and size page the result.
     */
    @GET("playschool?action=lbbs/bbs_acts")
    Observable<ActsApi> getBbsActs(
            @Query("uid") String app_kind,
            @Query("op") int day,
            @Query("act_kind") String flag,
            @Query("index") int index,
            @Query("size") int size
    );

    /**
     * This form POST names the post by post_id and the acting user by uid. op and act_kind are
     * primitive ints here, so both are always present in the body as decimal text. By contrast,
     * getBbsActs takes act_kind as a String that can be omitted.
     */
    @FormUrlEncoded
    @POST("playschool?action=lbbs/bbs_act_del")
    Observable<ResultApi> deleteBbsAct(
            @Field("post_id") String post_id,
            @Field("uid") String uid,
            @Field("op") int op,
            @Field("act_kind") int act_kind
    );

    /**
     * auth_status and reason are sent for the post named by post_id, together with app_kind and
     * uid, all as form fields. All five are Strings, so passing null for reason removes that key
     * from the body instead of sending an empty reason.
     */
    @FormUrlEncoded
    @POST("playschool?action=lbbs/auth_post")
    Observable<ResultApi> authPost(
            @Field("post_id") String post_id,
            @Field("app_kind") String app_kind,
            @Field("uid") String uid,
            @Field("reason") String reason,
            @Field("auth_status") String auth_status
    );

    /**
     * uid and to_uid name the two users, and flag is a primitive int that is always sent as
     * decimal text. The reply is parsed as MakeFriendsApi rather than the generic ResultApi, so
     * callers read the outcome from that type's fields.
     */
    @FormUrlEncoded
    @POST("playschool?action=sns/make_friend_req")
    Observable<MakeFriendsApi> sendFriendRequest(
            @Field("uid") String uid,
            @Field("to_uid") String to_uid,
            @Field("flag") int flag);

    /**
     * post_id, subject, content, app_kind, uid and to_uid are sent as form fields to the im_push
     * module. Only a generic ResultApi comes back. subject and content can be long texts, and they
     * travel in the body rather than the URL, which is why this is a form-encoded POST and not a
     * GET.
     */
    @FormUrlEncoded
    @POST("playschool?action=im_push/post_im_push")
    Observable<ResultApi> postImPush(
            @Field("post_id") String post_id,
            @Field("subject") String subject,
            @Field("content") String content,
            @Field("app_kind") String app_kind,
            @Field("uid") String uid,
            @Field("to_uid") String to_uid);

    /**
     * This method sends only app_kind, and it does so as a form field in a POST body even though
     * it reads a count. This is unlike the GET reads elsewhere that put such values in the query
     * string. The count comes back wrapped in PushCountApi.
     */
    @FormUrlEncoded
    @POST("playschool?action=im_push/app_push_count")
    Observable<PushCountApi> getPushCount(
            @Field("app_kind") String app_kind);

    /**
     * The request is identified by mf_id, and check is a primitive int, always sent as decimal
     * text; for example check=1 goes out as check=1. uid names the responding user. The reply is
     * parsed as AddFriendApi, not as the MakeFriendsApi returned by sendFriendRequest.
     */
    @FormUrlEncoded
    @POST("playschool?action=sns/rsp_mkf_req")
    Observable<AddFriendApi> respondFriendRequest(
            @Field("uid") String uid,
            @Field("mf_id") String mf_id,
            @Field("check") int check);

    /**
     * This method sends a direct message from uid to to_uid. xlen is a primitive long and is
     * therefore always present in the form, while null String fields such as xid, xkind, gps_lng,
     * gps_lat or addr are dropped from the body. The reply is read as ChatMsg.
     */
    @FormUrlEncoded
    @POST("playschool?action=sns/send_msg")
    Observable<ChatMsg> sendChatMessage(
            @Field("uid") String uid,
            @Field("to_uid") String to_uid,
            @Field("msg") String msg,
            @Field("xid") String xid,
            @Field("xlen") long xlen,
            @Field("xkind") String xkind,
            @Field("gps_lng") String gps_lng,
            @Field("gps_lat") String gps_lat,
            @Field("addr") String addr);

    /**
     * This is the group counterpart of sendChatMessage: the target is kind_id instead of to_uid,
     * and user_name and tx_id travel with the message. xlen is a boxed Long here, so passing null
     * omits it from the form. The primitive long in sendChatMessage is always sent.
     */
    @FormUrlEncoded
    @POST("playschool?action=sns/send_group_msg")
    Observable<ChatMsg> sendGroupMessage(
            @Field("app_kind") String app_kind,
            @Field("uid") String uid,
            @Field("user_name") String user_name,
            @Field("tx_id") String tx_id,
            @Field("kind_id") String kind_id,
            @Field("msg") String msg,
            @Field("xkind") String xkind,
            @Field("xid") String xid,
            @Field("xlen") Long xlen,
            @Field("addr") String addr);

    /**
     * This method sends uid, app_kind and kind_id as form fields to join_group. The result is
     * parsed as ChannelPermissionApi, while isJoinGroup and exitGroup, which send the same three
     * fields, parse a ChatMsg.
     */
    @FormUrlEncoded
    @POST("playschool?action=sns/join_group")
    Observable<ChannelPermissionApi> joinGroup(
            @Field("uid") String uid,
            @Field("app_kind") String app_kind,
            @Field("kind_id") String kind_id);

    /**
     * This method sends the same uid, app_kind and kind_id triple as joinGroup and exitGroup, here
     * to is_join_group. The answer is read as a ChatMsg, so callers take the outcome from that
     * type rather than from a dedicated result class.
     */
    @FormUrlEncoded
    @POST("playschool?action=sns/is_join_group")
    Observable<ChatMsg> isJoinGroup(
            @Field("uid") String uid,
            @Field("app_kind") String app_kind,
            @Field("kind_id") String kind_id);

    /**
     * This method sends uid, app_kind and kind_id to exit_group, with the same field set as
     * joinGroup, so one kind_id value serves both calls. The reply is read as ChatMsg.
     */
    @FormUrlEncoded
    @POST("playschool?action=sns/exit_group")
    Observable<ChatMsg> exitGroup(
            @Field("uid") String uid,
            @Field("app_kind") String app_kind,
            @Field("kind_id") String kind_id);

    /**
     * 群成员列表
     */
    @GET("playschool?action=sns/group_users")
    Observable<GroupUsersApi> getGroupUsers(@Query("kind_id") String kind_id, @Query("begin") int begin, @Query("plen") int plen);

    /**
     * 群未读消息
     */
    @GET("playschool?action=sns/group_unread_msg")
    Observable<GroupUnreadMsgApi> getGroupUnreadMsg(@Query("uid") String uid);

    /**
     * This method sends only the single form field key to login_app_comm2. The result type
     * LoginAutoApi is shared with loginWebsite, registerAuto and getUserInfo, so one parsing path
     * serves all four responses.
     */
    @FormUrlEncoded
    @POST("playschool?action=c/login_app_comm2")
    Observable<LoginAutoApi> loginApp(
            @Field("key") String key);

    /**
     * Unlike loginApp, this method sends user and pwd as separate form fields, together with
     * app_kind and the device identifiers imei and mac. Being a form-encoded POST, these values go
     * in the request body, not the URL. Any null identifier is left out.
     */
    @FormUrlEncoded
    @POST("playschool?action=c/login_website")
    Observable<LoginAutoApi> loginWebsite(
            @Field("user") String user,
            @Field("pwd") String pwd,
            @Field("app_kind") String app_kind,
            @Field("imei") String imei,
            @Field("mac") String mac);

    /**
     * Although this is a form-encoded POST, it reads a page of posts, returned as
     * PostsCollectionApi. The board is named by id, and begin and plen select the page. need_flag
     * is a primitive boolean, always sent as true or false, while need_imgs and need_whs are
     * Strings that disappear when null.
     */
    @FormUrlEncoded
    @POST("playschool?action=lbbs/new_bbs_posts")
    Observable<PostsCollectionApi> createBbsPosts(
            @Field("id") String id,
            @Field("begin") int begin,
            @Field("plen") int plen,
            @Field("need_imgs") String need_imgs,
            @Field("need_flag") boolean need_flag,
            @Field("need_whs") String need_whs);

    /**
     * This method uses the same six fields as createBbsPosts but targets new_bbs_posts2.
     * getNewBbsPostImages sends the identical set to new_bbs_posts2_img as URL query parameters
     * with GET, so the same arguments can be reused across the two.
     */
    @FormUrlEncoded
    @POST("playschool?action=lbbs/new_bbs_posts2")
    Observable<PostsCollectionApi> createBbsPosts2(
            @Field("id") String id,
            @Field("begin") int begin,
            @Field("plen") int plen,
            @Field("need_imgs") String need_imgs,
            @Field("need_flag") boolean need_flag,
            @Field("need_whs") String need_whs);

    /**
     * This method sends only id, begin and plen in the URL, without any of the need_* options that
     * the other lbbs post-list methods take. The page comes back as PostsCollectionApi.
     */
    @GET("playschool?action=lbbs/around_bbs_post")
    Observable<PostsCollectionApi> getAroundBbsPosts(
            @Query("id") String id,
            @Query("begin") int begin,
            @Query("plen") int plen);

    /**
     * This form POST has the same six fields as createBbsPosts2, sent to hot_bbs_posts2.
     * getHotBbsPostImages reaches hot_bbs_posts2_img with the same parameters through GET query
     * strings.
     */
    @FormUrlEncoded
    @POST("playschool?action=lbbs/hot_bbs_posts2")
    Observable<PostsCollectionApi> getHotBbsPosts2(
            @Field("id") String id,
            @Field("begin") int begin,
            @Field("plen") int plen,
            @Field("need_imgs") String need_imgs,
            @Field("need_flag") boolean need_flag,
            @Field("need_whs") String need_whs);

    /**
     * This GET variant places the same six parameters as createBbsPosts2 in the URL, in argument
     * order. For example, with need_imgs and need_whs null, id=a, begin=0, plen=20 and
     * need_flag=true yield
     * playschool?action=lbbs/new_bbs_posts2_img&id=a&begin=0&plen=20&need_flag=true.
     */
    @GET("playschool?action=lbbs/new_bbs_posts2_img")
    Observable<PostsCollectionApi> getNewBbsPostImages(
            @Query("id") String id,
            @Query("begin") int begin,
            @Query("plen") int plen,
            @Query("need_imgs") String need_imgs,
            @Query("need_flag") boolean need_flag,
            @Query("need_whs") String need_whs);

    /**
     * This method has the same parameters and query ordering as getNewBbsPostImages, pointed at
     * hot_bbs_posts2_img. Null need_imgs or need_whs values are skipped, while begin, plen and
     * need_flag are primitives and always appear.
     */
    @GET("playschool?action=lbbs/hot_bbs_posts2_img")
    Observable<PostsCollectionApi> getHotBbsPostImages(
            @Query("id") String id,
            @Query("begin") int begin,
            @Query("plen") int plen,
            @Query("need_imgs") String need_imgs,
            @Query("need_flag") boolean need_flag,
            @Query("need_whs") String need_whs);

    /**
     * 分类主页
     */
    @POST("playschool?action=lbbs/bbs_info")
    @FormUrlEncoded
    Observable<SectionMainApi> getBbsInfo(@Field("id") String id, @Field("uid") String uid, @Field("gps_lng") String gps_lng, @Field("gps_lat") String gps_lat);

    /**
     * 版块审核帖子
     */
    @GET("playschool?action=lbbs/bbs_auth_posts")
    Observable<AuthInfoApi> getBbsAuthPosts(@Query("uid") String uid, @Query("app_kind") String app_kind, @Query("id") String id, @Query("begin") int begin, @Query("plen") int plen);

    /**
     * 版块审核通知
     */
    @GET("playschool?action=lbbs/bbs_auth_notice_post")
    Observable<AuthInfoApi> getBbsAuthNoticePosts(@Query("id") String id, @Query("app_kind") String app_kind, @Query("begin") int begin, @Query("plen") int plen);

    /**
     * 最近访问
     */
    @GET("playschool?action=lbbs/bbs_index_visitors")
    Observable<SectionMemsApi> getBbsIndexVisitors(@Query("id") String id, @Query("gps_lng") String gps_lng, @Query("gps_lat") String gps_lat, @Query("addr") String addr, @Query("begin") int begin, @Query("plen") int plen);

    /**
     * 版块成员
     */
    @GET("playschool?action=lbbs/bbs_index_mems2")
    Observable<SectionMemsApi> getBbsIndexMembers(@Query("id") String id, @Query("gps_lng") String gps_lng, @Query("gps_lat") String gps_lat, @Query("addr") String addr, @Query("begin") int begin, @Query("plen") int plen);

    /**
     * 分类频道列表
     */
    @GET("playschool?action=lbbs/new_class_api")
    Observable<PinDaoListApi> getNewClassList(@Query("op") String op, @Query("class_id") String class_id, @Query("begin") int begin, @Query("plen") int plen);

    /**
     * The search text travels as the form field key, with app_kind and the begin and plen paging
     * values. The result is the same PinDaoListApi type that getNewClassList returns, so both can
     * be read the same way.
     */
    @FormUrlEncoded
    @POST("playschool?action=lbbs/bbs_kinds_query2")
    Observable<PinDaoListApi> searchBbsKinds(@Field("key") String key, @Field("app_kind") String app_kind, @Field("begin") int begin, @Field("plen") int plen);

    /**
     * 搜索帖子
     */
    @POST("playschool?action=lbbs/post_search2")
    @FormUrlEncoded
    Observable<PostsSearchListApi> searchPosts(@Field("title") String key, @Field("app_kind") String app_kind, @Field("begin") int begin, @Field("plen") int plen);

    /**
     * This method takes only uid and has no paging parameters. It returns SectionNewsApi, the same
     * type used by getUserPinDaoList2 and both interest-kind methods.
     */
    @GET("playschool?action=lbbs/follow_kind_list2")
    Observable<SectionNewsApi> getFollowKindList(@Query("uid") String uid);

    /**
     * This method sends its search text under the form key title, where searchBbsKinds uses key.
     * It pages with begin and plen and parses KindsSearchListApi rather than PinDaoListApi.
     */
    @FormUrlEncoded
    @POST("playschool?action=lbbs/kind_search")
    Observable<KindsSearchListApi> searchKinds(@Field("title") String title, @Field("app_kind") String app_kind, @Field("begin") int begin, @Field("plen") int plen);

    /**
     * 帖子回复
     */
    @POST("playschool?action=lbbs/new_reply_plus")
    @FormUrlEncoded
    Observable<ResultApi> replyToPost(@Field("post_id") String post_id, @Field("content") String content, @Field("uid") String uid, @Field("gps_lng") String gps_lng, @Field("gps_lat") String gps_lat, @Field("addr") String addr);

    /**
     * 访客
     */
    @GET("playschool?action=lbbs/post_visitors")
    Observable<SectionMemsApi> getPostVisitors(@Query("post_id") String post_id, @Query("gps_lng") String gps_lng, @Query("gps_lat") String gps_lat, @Query("addr") String addr, @Query("begin") int begin, @Query("plen") int plen);

    /**
     * 获取用户关注的频道
     */
    @FormUrlEncoded
    @POST("playschool?action=pindao/user_pindaolist")
    Observable<CloudPinDaoApi> getUserPinDaoList(@Field("uid") String uid, @Field("ver") int ver);

    /**
     * 获取关注频道(新)
     */
    @FormUrlEncoded
    @POST("playschool?action=pindao/user_pindaolist2")
    Observable<SectionNewsApi> getUserPinDaoList2(@Field("uid") String uid);

    /**
     * 获取类别订阅信息
     */
    @FormUrlEncoded
    @POST("playschool?action=pindao/get_interest_kind")
    Observable<SectionNewsApi> getInterestKinds(@Field("app_kind") String app_kind);

    /**
     * This method targets the same get_interest_kind action as getInterestKinds but adds begin and
     * plen. Because those are primitive ints, they are always present in the form.
     * getInterestKinds sends app_kind alone and receives the same SectionNewsApi type.
     */
    @FormUrlEncoded
    @POST("playschool?action=pindao/get_interest_kind")
    Observable<SectionNewsApi> getInterestKindsPaged(@Field("app_kind") String app_kind, @Field("begin") int begin, @Field("plen") int plen);

    /**
     * 保存用户订阅的频道
     */
    @FormUrlEncoded
    @POST("playschool?action=pindao/save_user_pindaolist")
    Observable<UploadChannelResultApi> saveUserPinDaoList(@Field("uid") String uid, @Field("list") String list);

    /**
     * 获取频道权限列表
     */
    @GET("playschool?action=pindao/get_auth_pindao")
    Observable<AuthenticationApi> getAuthPinDao(@Query("uid") String uid,
                                         @Query("begin") int begin,
                                         @Query("plen") int plen,
                                         @Query("act") String act,
                                         @Query("kind_id") int kind_id);

    /**
     * 注册
     */
    @POST("playschool?action=c/regist_auto_new")
    @FormUrlEncoded
    Observable<LoginAutoApi> registerAuto(@Field("key") String key);

    /**
     * This method reads settings with app_kind, is_app and imei as query parameters, so all three
     * appear in the URL when non-null. getAppSettingByKey reads one setting_key instead and
     * returns GetOneAppSetting.
     */
    @GET("playschool?action=app/get_app_settings")
    Observable<GetAppSettingsApi> getAppSettings(@Query("app_kind") String app_kind, @Query("is_app") String is_app, @Query("imei") String imei);

    /**
     * All settings travel as one String, kv, alongside app_kind and the device s_udid. Retrofit
     * percent-encodes kv as a single form value, so however the caller packs several pairs into
     * it, they arrive as one field.
     */
    @FormUrlEncoded
    @POST("playschool?action=app/save_app_settings")
    Observable<ResultApi> saveAppSettings(@Field("app_kind") String app_kind, @Field("s_udid") String s_udid, @Field("kv") String kv);

    /**
     * 更新应用统计
     */
    @FormUrlEncoded
    @POST("playschool?action=app/update_app_count")
    Observable<ResultApi> updateAppCount(@Field("app_kind") String app_kind, @Field("str") String str);

    /**
     * This method sends msg with xid, xlen and xkind plus phone_uid and uid to the app module's
     * send_msg, and the reply is read as BatchSendResult. xlen is an int here, so its range stops
     * at 2147483647, whereas sendChatMessage takes a long.
     */
    @FormUrlEncoded
    @POST("playschool?action=app/send_msg")
    Observable<BatchSendResult> sendAppMessage(
                                                @Field("msg") String msg,
                                                @Field("xid") String xid,
                                                @Field("xlen") int xlen,
                                                @Field("xkind") String xkind,
                                                @Field("phone_uid") String phone_uid,
                                                @Field("uid") String uid
    );

    /**
     * This method sends app_kind, the acting uid, the target to_uid and a type String as form
     * fields. All are Strings, so a null type is dropped from the body rather than sent empty, and
     * the reply is a generic ResultApi.
     */
    @FormUrlEncoded
    @POST("playschool?action=app/user_shielded")
    Observable<ResultApi> setUserShielded(
                                           @Field("app_kind") String app_kind,
                                           @Field("uid") String uid,
                                           @Field("to_uid") String to_uid,
                                           @Field("type") String type);

    /**
     * 获取设备 udid 信息
     */
    @GET("playschool?action=comm/get_udid_info")
    Observable<UDIDInfoApi> getUdidInfo(@Query("ibg_kind") String app_kind,
                                        @Query("imei") String imei,
                                        @Query("imsi") String imsi,
                                        @Query("serial_num") String serial_num,
                                        @Query("android_id") String android_id,
                                        @Query("mac") String mac,
                                        @Query("ibg_ver") int ibg_ver,
                                        @Query("m") String m,
                                        @Query("model") String model,
                                        @Query("sdk_ver") String sdk_ver,
                                        @Query("moudle") String moudle
    );
    /**
     * 获取应用 cb 信息
     */
    @FormUrlEncoded
    @POST("playschool?action=cbm/get_app_cb_info")
    Observable<ResultApi> getAppCallbackInfo(
                                              @Field("phone_uid") String phone_uid,
                                              @Field("app_kind") String app_kind,
                                              @Field("is_app_req") String is_app_req
    );


    /**
     * 获取用户信息
     */
    @GET("playschool?action=c/get_user_info")
    Observable<LoginAutoApi> getUserInfo(@Query("phone_uid") String phone_uid, @Query("all_info") String all_info);

    /**
     * 用户状态
     */
    @FormUrlEncoded
    @POST("playschool?action=comm/user_status_all")
    Observable<DynamicMsgApi> getUserStatusAll(@Field("app") String app, @Field("uid") String uid);

    /**
     * 获取名片
     */
    @FormUrlEncoded
    @POST("playschool?action=circle/query_card")
    Observable<CardApi> queryCard(@Field("uid") String uid);

    /**
     * 保存名片
     */
    @FormUrlEncoded
    @POST("playschool?action=circle/save_card")
    Observable<ResultApi> saveCard(
                                    @Field("uid") String uid,
                                    @Field("name") String name,
                                    @Field("qq") String qq,
                                    @Field("weixin") String weixin,
                                    @Field("phone") String phone,
                                    @Field("email") String email,
                                    @Field("home_addr") String home_addr,
                                    @Field("desc") String desc
    );


    /**
     * 搜索用户
     */
    @FormUrlEncoded
    @POST("playschool?action=sns/search_users")
    Observable<SearchFriendApi> searchUsers(@Field("key") String key, @Field("begin") int begin, @Field("len") int len, @Field("app_kind") String app_kind);

    /**
     * This method uses the same search_users action and the same key, begin and len fields as
     * searchUsers, but it omits app_kind and reads the reply as SectionMemsApi instead of
     * SearchFriendApi. Callers must therefore pick the method matching the type they want.
     */
    @FormUrlEncoded
    @POST("playschool?action=sns/search_users")
    Observable<SectionMemsApi> searchUsersPaged(@Field("key") String key, @Field("begin") int begin, @Field("len") int len);

    /**
     * 最近访问我的
     */
    @GET("playschool?action=sns/get_visitors")
    Observable<SectionMemsApi> getVisitors(@Query("to_uid") String to_uid, @Query("gps_lng") String gps_lng, @Query("gps_lat") String gps_lat, @Query("addr") String addr, @Query("begin") int begin, @Query("plen") int plen);

    /**
     * 用户发布的帖子
     */
    @GET("playschool?action=lbbs/user_posts")
    Observable<PostsCollectionApi> getUserPosts(@Query("uid") String uid, @Query("gps_lng") String gps_lng, @Query("gps_lat") String gps_lat, @Query("addr") String addr, @Query("begin") int begin, @Query("plen") int plen, @Query("need_imgs") String need_imgs);

    /**
     * 用户发言动态
     */
    @GET("playschool?action=c/user_feeds_src")
    Observable<TrendsInfo> getUserFeedsSrc(@Query("uid") String uid, @Query("begin") int begin, @Query("plen") int plen);

    /**
     * 用户动态
     */
    @GET("playschool?action=c/user_feeds_sec")
    Observable<TrendsInfo> getUserFeedsSec(@Query("uid") String uid, @Query("begin") int begin, @Query("plen") int plen);

    /**
     * 好友动态
     */
    @GET("playschool?action=c/user_friend_feeds_sec")
    Observable<TrendsInfo> getUserFriendFeedsSec(@Query("uid") String uid, @Query("begin") int begin, @Query("plen") int plen);

    /**
     * 和我相关的动态
     */
    @GET("playschool?action=c/user_feeds_me")
    Observable<TrendsInfo> getUserFeedsMe(@Query("uid") String uid, @Query("begin") int begin, @Query("plen") int plen);

    /**
     * 点赞提醒
     */
    @GET("playschool?action=c/user_praise_aware")
    Observable<TrendsInfo> getUserPraiseAware(@Query("uid") String uid, @Query("begin") int begin, @Query("plen") int plen);

    /**
     * 回复提醒
     */
    @GET("playschool?action=c/user_reply_aware")
    Observable<TrendsInfo> getUserReplyAware(@Query("uid") String uid, @Query("begin") int begin, @Query("plen") int plen);

    /**
     * 系统消息列表
     */
    @GET("playschool?action=sys_info/user_sys_info_list")
    Observable<SystemInfoApi> getUserSysInfoList(@Query("uid") String uid, @Query("app_kind") String app_kind, @Query("begin") int begin, @Query("plen") int plen);

    /**
     * 群聊消息
     */
    @GET("playschool?action=sns/group_msgs")
    Observable<ChatRecord> getGroupMessages(@Query("kind_id") String kind, @Query("begin") int begin, @Query("plen") int plen, @Query("desc") String desc);

    /**
     * 与指定用户的聊天记录
     */
    @GET("playschool?action=sns/get_msgs")
    Observable<ChatRecord> getMessages(@Query("uid") String uid, @Query("to_uid") String to_uid, @Query("begin") int begin, @Query("plen") int plen);

    /**
     * 与指定用户的聊天
     */
    @FormUrlEncoded
    @POST("playschool?action=sns/get_users_msg")
    Observable<ChatRecord> getUsersMessages(@Field("from_uid") String from_uid, @Field("to_uid") String to_uid, @Field("begin") int begin, @Field("plen") int plen);

    /**
     * 聊天消息
     */
    @GET("playschool?action=sns/user_msgs")
    Observable<ChatMsgApi> getUserMessages(@Query("uid") String uid, @Query("begin") int begin, @Query("plen") int plen);

    /**
     * 聊天列表
     */
    @GET("playschool?action=sns/app_user_chat_list")
    Observable<AllChatRecord> getUserChatList(@Query("begin") int begin, @Query("plen") int plen);

    /**
     * 用户全部消息
     */
    @FormUrlEncoded
    @POST("playschool?action=sns/user_all_msgs")
    Observable<AllChatRecord> getAllUserMessages(@Field("to_uid") String uid, @Field("begin") int begin, @Field("plen") int plen);

    /**
     * 查看个人详细信息
     */
    @GET("playschool?action=sns/get_user_info_xq")
    Observable<PersonalMainApi> getUserInfoDetail(@Query("uid") String uid, @Query("to_uid") String uid2, @Query("gps_lng") String gps_lng, @Query("gps_lat") String gps_lat, @Query("addr") String addr);

    /**
     * 用户信用分
     */
    @FormUrlEncoded
    @POST("playschool?action=sns/get_user_credit")
    Observable<CreditScoreInfoApi> getUserCredit(@Field("uid") String uid);

    /**
     * 用户任务
     */
    @FormUrlEncoded
    @POST("playschool?action=sns/get_user_mission")
    Observable<CreditScoreApi> getUserMission(@Field("uid") String uid);

    /**
     * 去除好友
     */
    @FormUrlEncoded
    @POST("playschool?action=sns/del_friend")
    Observable<ResultApi> deleteFriend(@Field("uid") String uid, @Field("to_uid") String to_uid);

    /**
     * 新的朋友
     */
    @GET("playschool?action=sns/get_mkf_reqs")
    Observable<FriendRequestList> getFriendRequests(@Query("uid") String uid, @Query("begin") int begin, @Query("len") int len);

    /**
     * 我的好友
     */
    @GET("playschool?action=sns/good_friends")
    Observable<AddressBookApi> getGoodFriends(@Query("uid") String uid, @Query("begin") int begin, @Query("len") int len);

    /**
     * 未知好友
     */
    @GET("playschool?action=sns/unkown_friends")
    Observable<AddressBookApi> getUnknownFriends(@Query("uid") String uid, @Query("begin") int begin, @Query("len") int len);

    /**
     * 网络好友
     */
    @GET("playschool?action=sns/net_friends")
    Observable<AddressBookApi> getNetFriends(@Query("uid") String uid, @Query("begin") int begin, @Query("len") int len);

    /**
     * 消息留言
     */
    @FormUrlEncoded
    @POST("playschool?action=c/user_pm")
    Observable<PmApi> getUserPm(@Field("uid") String uid);

    /**
     * 搜索app
     */
    @FormUrlEncoded
    @POST("playschool?action=app/app_search")
    Observable<SearchApi> searchApp(@Field("ibg_kind") String ibg_kind, @Field("title") String title);

    /**
     * 设置会员配置
     */
    @GET("playschool?action=app/vip_setconfig")
    Observable<SettingVipApi> setVipConfig(@Query("app_kind") String app_kind, @Query("vip_times") int vip_times, @Query("money") String money);


    /**
     * This method posts key, app_kind and uid to get_im_host and reads the reply as ImHostInfoApi.
     * All three are Strings, and any that is null is left out of the form body.
     */
    @FormUrlEncoded
    @POST("playschool?action=app/get_im_host")
    Observable<ImHostInfoApi> getImHostInfo(@Field("key") String key, @Field("app_kind") String app_kind, @Field("uid") String uid);

    /**
     * 获取会员配置
     */
    @GET("playschool?action=app/vip_getconfig")
    Observable<VipConfigApi> getVipConfig(@Query("app_kind") String app_kind);

    /**
     * 社群主页
     */
    @GET("playschool?action=app/app_shequn_page")
    Observable<CommunityPageApi> getAppCommunityPage(@Query("app_kind") String app_kind);

    /**
     * app 用户标签列表
     */
    @GET("playschool?action=app/app_shequn_list")
    Observable<MemberTab> getAppCommunityList(@Query("app_kind") String app_kind, @Query("begin") int begin, @Query("plen") int plen);

    /**
     * app 指定社群用户搜索
     */
    @FormUrlEncoded
    @POST("playschool?action=app/app_shequn_search")
    Observable<MemberSearch> searchAppCommunity(@Field("app_kind") String app_kind, @Field("search") String search, @Field("begin") int begin, @Field("plen") int plen);

    /**
     * 指定app 的用户
     */

    @FormUrlEncoded
    @POST("playschool?action=c/app_user_manage")
    Observable<ManageApi> getAppUserManage(@Field("app_kind") String app_kind);

    /**
     * 设置app 管理员
     */
    @FormUrlEncoded
    @POST("playschool?action=app/app_set_manager")
    Observable<ResultApi> setAppManager(@Field("app_kind") String app_kind, @Field("uid") String uid, @Field("m_uid") String m_uid);

    /**
     * 去除app 管理员
     */
    @FormUrlEncoded
    @POST("playschool?action=app/app_del_manager")
    Observable<ResultApi> deleteAppManager(@Field("app_kind") String app_kind, @Field("uid") String uid, @Field("m_uid") String m_uid);

    /**
     * app 禁言
     */
    @FormUrlEncoded
    @POST("playschool?action=app/app_user_shutup")
    Observable<ResultApi> shutUpAppUser(@Field("app_kind") String app_kind, @Field("app_uid") String app_uid, @Field("uid") String uid, @Field("user_name") String user_name, @Field("disable_time") long disable_time, @Field("msg") String msg);

    /**
     * app 解除禁言
     */
    @FormUrlEncoded
    @POST("playschool?action=app/app_shutup_cancel")
    Observable<ResultApi> cancelAppShutUp(@Field("app_kind") String app_kind, @Field("app_uid") String app_uid, @Field("uid") String uid);

    /**
     * 验证密码
     */
    @FormUrlEncoded
    @POST("playschool?action=c/verification_pwd")
    Observable<ResultApi> verifyPassword(@Field("app_kind") String app_kind, @Field("user") String uid, @Field("pwd") String m_uid);

    /**
     * 上传音频
     */
    @Multipart
    @POST("playschool?action=comm/up_audio")
    Observable<uploadAudioApi> uploadAudio(@Part MultipartBody.Part part);

    /**
     * 发现
     */
    @GET("playschool?action=app/app_link_list")
    Observable<DiscoverApi> getAppLinkList(@Query("app_kind") String key);

    /**
     * 附近的用户
     */
    @GET("playschool?action=c/nearby_users")
    Observable<NearUsersApi> getNearbyUsers(@Query("uid") String uid, @Query("app_kind") String app_kind, @Query("begin") int begin, @Query("plen") int plen);

    /**
     * 获取推荐频道
     */
    @FormUrlEncoded
    @POST("playschool?action=pindao/get_tj_huashuo_pd")
    Observable<NativePinDaoListApi> getRecommendPinDao(@Field("s_ibg_kind") String s_ibg_kind);

    /**
     * The POST annotation holds an absolute URL, so Retrofit sends this request to that host
     * instead of the base URL that the playschool paths resolve against. The first argument goes
     * out as app_kind and the second as currency_type, both as form fields.
     */
    @FormUrlEncoded
    @POST("http://api.example/currency/currency_info")
    Observable<GetCurrencyInfoApi> getCurrencyInfo(@Field("app_kind") String phone_uid, @Field("currency_type") String s_uid);

    /**
     * 向指定地址提交版本号，获取提示信息
     */
    @FormUrlEncoded
    @POST
    Observable<TipsApi> getTips(@Url String url, @Field("ver") String ver);

    /**
     * 下载文件
     */
    @GET
    @Streaming
    Observable<ResponseBody> downloadFile(@Url String url);

    /**
     * 根据域名获取分享信息
     */
    @FormUrlEncoded
    @POST("playschool?action=domain/domainname_info")
    Observable<ShareAppResponse> getDomainNameInfo(@Field("name") String name);

    /**
     * 根据key 获取app设置
     */
    @GET("playschool?action=app/get_app_setting_key")
    Observable<GetOneAppSetting> getAppSettingByKey(@Query("app_kind") String app_kind, @Query("setting_key") String setting_key);

    /**
     * 设置频道管理员
     */
    @FormUrlEncoded
    @POST("playschool?action=pindao/pd_manager_set")
    Observable<ResultApi> setPinDaoManager(
                                            @Field("phone_uid") String phone_uid,
                                            @Field("uid") String uid,
                                            @Field("kind_id") String kind_id
    );

    /**
     * 删除频道管理员
     */
    @FormUrlEncoded
    @POST("playschool?action=pindao/pd_manager_del")
    Observable<ResultApi> deletePinDaoManager(
                                                @Field("phone_uid") String phone_uid,
                                                @Field("uid") String uid,
                                                @Field("kind_id") String kind_id
    );

    // 获取会话的接口
    @GET("playschool?action=comm/get_udid_session")
    Observable<SessionIdApi> getSession(@Query("udid") String udid, @Query("safe_md5") String safe);

    // 获取应用信息的接口
    @FormUrlEncoded
    @POST("playschool?action=app/app_info")
    Observable<AppInfoData> getAppInfo(@Field("app_kind") String appKind);

    // 获取软件信息接口
    @GET("playschool?action=souldownload/app_info")
    Observable<CommunityInfoApi> getSoulDownloadAppInfo(@Query("d_app_kind") String appKind);

    // 扫描链接获取软件
    @GET("playschool?action=souldownload/scan")
    Observable<SoulDownloadApi> scanSoulDownload(@Query("url") String scanUrl);

    // 获取软件关闭状态
    @GET("playschool?action=souldownload/get_souldownload_closed_status")
    Observable<SoulCloseStatusApi> getSoulCloseStatus(@Query("d_app_kind") String app_kind);

    // 修改软件关闭状态
    @GET("playschool?action=souldownload/change_closed_status")
    Observable<ResultApi> changeSoulCloseStatus(@Query("uid") String uid, @Query("d_app_kind") String d_app_kind, @Query("is_closed") int is_closed);

    // 切换软件
    @GET("playschool?action=souldownload/switch_app")
    Observable<SwitchAppApi> switchSoulApp(@Query("d_app_kind") String d_app_kind, @Query("imei") String imei, @Query("o_uid") String o_uid, @Query("d_uid") String d_uid);

    // 搜索软件获取软件列表接口
    @GET("playschool?action=souldownload/search_app")
    Observable<SearchAppApi> searchSoulApp(@Query("search_key") String search_key, @Query("begin") int begin, @Query("len") int len);
}
