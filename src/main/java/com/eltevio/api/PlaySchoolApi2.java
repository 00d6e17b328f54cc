/*
 * Declares Retrofit endpoints that return RxJava 1 Observables; each request is sent when its
 * Observable is subscribed, which then emits the parsed body or an error. Relative paths resolve
 * against the Retrofit base URL, and nearly all of them embed playschool?action=<name> as a fixed
 * query. That is the text NetworkInterceptor's pattern matches, and the value it reads as the
 * action for slow or failed calls. @FormUrlEncoded methods send @Field arguments as a form body,
 * @GET methods put @Query arguments in the URL, Retrofit drops any argument passed as null, and
 * primitives and booleans go as their string forms, such as 1 or true.
 */
package com.eltevio.api;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import com.eltevio.dgc.entity.ReplyList;
import com.eltevio.dgc.entity.api.AppNavigationApi;
import com.eltevio.dgc.entity.api.LevelPointsResultApi;
import com.eltevio.dgc.entity.api.MoveChannelApi;
import com.eltevio.dgc.entity.api.PostsCollectionApi;
import com.eltevio.dgc.entity.api.PostsDetailsApi;
import com.eltevio.dgc.entity.api.ResultApi;
import com.eltevio.dgc.entity.api.SectionNewsApi;
import com.eltevio.dgc.entity.api.SharePostApi;
import com.eltevio.dgc.entity.content.CommonResult;
import com.eltevio.dgc.entity.content.CreateChannelResult;
import com.eltevio.dgc.entity.content.CreateLimitResult;
import com.eltevio.dgc.entity.content.DownloadFileInfoResult;
import com.eltevio.dgc.entity.content.EditChannelInfoResult;
import com.eltevio.dgc.entity.content.PayHistory;
import com.eltevio.dgc.entity.content.PublicPostResult;
import com.eltevio.dgc.entity.content.ReplyCommentResult;
import com.eltevio.dgc.entity.content.ReplyPostResult;
import com.eltevio.dgc.entity.content.TemplateContentResult;
import com.eltevio.dgc.entity.content.UploadChunkFileResult;
import com.eltevio.dgc.entity.content.UserActResult;

import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;
import retrofit2.http.Streaming;

import rx.Observable;

public interface PlaySchoolApi2 {

    /**
     * This is the only relative path without playschool?action, so NetworkInterceptor's redirect
     * never rewrites it, and it reads a null action from it, which means a 403 here posts no
     * ForbiddenEvent.
     */
    @GET("pindao/get_pindao_split")
    Observable<CreateLimitResult> getChannelSplit(@Query("k_status") int k_status);

    /**
     * The action stays fixed in the URL query, while k_status, app_kind and kind_id travel in the
     * form body.
     */
    @FormUrlEncoded
    @POST("playschool?action=pindao/get_kind_by_kstatus")
    Observable<MoveChannelApi> getKindByStatus(@Field("k_status") int k_status, @Field("app_kind") String app_kind, @Field("kind_id") String kind_id);

    @Multipart
    @POST("http://file.service.example/upload/slice_upload_files.jsp")
    Observable<UploadChunkFileResult> uploadSliceFile(@Part MultipartBody.Part file, @Part("app_kind") RequestBody app_kind, @Part("uid") RequestBody uid,
                                               @Part("guid") RequestBody guid, @Part("file_suffix") RequestBody file_suffix, @Part("file_size") RequestBody file_size,
                                               @Part("chunk_num") RequestBody chunk_num, @Part("chunk_size") RequestBody chunk_size,
                                               @Part("file_name") RequestBody file_name, @Part("file_md5") RequestBody file_md5);

    /**
     * The single data field is sent exactly as given; any encoding of its contents is up to the
     * caller.
     */
    @FormUrlEncoded
    @POST("playschool?action=upload/get_signa")
    Observable<DownloadFileInfoResult> getUploadSignature(@Field("data") String data);

    /**
     * Sends app_kind and k_status in a form body and returns the same CreateLimitResult type that
     * getChannelSplit gets from its GET.
     */
    @FormUrlEncoded
    @POST("playschool?action=pindao/get_create_kind_limit")
    Observable<CreateLimitResult> getCreateKindLimit(@Field("app_kind") String app_kind, @Field("k_status") int k_status);

    /**
     * begin and len are ints, so they are always sent. getLastReplys takes the same three
     * arguments under a different action.
     */
    @GET("playschool?action=lbbs/post_replys")
    Observable<CommonResult<List<ReplyList>>> getPostReplys(@Query("post_id") String post_id, @Query("begin") int begin, @Query("len") int len);

    /**
     * uid is sent in the form body, separately from any s_udid that an interceptor appends to the
     * URL.
     */
    @FormUrlEncoded
    @POST("playschool?action=lbbs/del_post")
    Observable<ResultApi> deletePost(@Field("post_id") String post_id, @Field("uid") String uid);

    /**
     * Shares the post_id, uid and act_kind keys with addBbsAct and deleteBbsAct, so one set of
     * values can query, add and remove the same entry.
     */
    @FormUrlEncoded
    @POST("playschool?action=lbbs/get_user_acts")
    Observable<UserActResult> getUserActs(@Field("post_id") String post_id, @Field("uid") String uid, @Field("act_kind") int act_kind);

    /**
     * op and act_kind are plain ints passed through unchanged; their allowed values are not
     * checked here.
     */
    @FormUrlEncoded
    @POST("playschool?action=lbbs/bbs_act_del")
    Observable<ResultApi> deleteBbsAct(@Field("post_id") String post_id, @Field("uid") String uid, @Field("op") int op, @Field("act_kind") int act_kind);

    /**
     * A GET with eleven query parameters, so every value, including free text such as subject and
     * tips, is URL-encoded into the request line rather than sent in a body.
     */
    @GET("playschool?action=lbbs/top_post_recommend_and_set")
    Observable<ResultApi> setTopPostRecommend(@Query("post_id") String post_id, @Query("uid") String uid, @Query("type") int type,
                                       @Query("top_flag") int top_flag, @Query("sort_num") int sort_num, @Query("subject") String subject,
                                       @Query("begin_time") String begin_time, @Query("end_time") String end_time,
                                       @Query("tips") String tips, @Query("url") String url, @Query("img_id") String img_id);

    /**
     * Unlike setTopPostRecommend, the parameters here go in a form body and op is a String;
     * sort_num and top_flag are sent as decimal text.
     */
    @FormUrlEncoded
    @POST("playschool?action=lbbs/top_post_sort")
    Observable<ResultApi> sortTopPost(@Field("post_id") String post_id, @Field("uid") String uid, @Field("type") int type,
                               @Field("op") String op, @Field("sort_num") int sort_num, @Field("top_flag") int top_flag);

    /**
     * del is a String sent as given, and a null del is left out of the URL entirely.
     */
    @GET("playschool?action=lbbs/user_follow_kind")
    Observable<ResultApi> setUserFollowKind(@Query("uid") String uid, @Query("kind_id") String kind_id, @Query("del") String del);

    /**
     * A praise is identified by support_id plus both user ids and praise_kind; addPraise takes the
     * same four and adds location fields.
     */
    @FormUrlEncoded
    @POST("playschool?action=lbbs/bbs_praise_del")
    Observable<ResultApi> deletePraise(@Field("support_id") String support_id, @Field("be_praised_uid") String be_praised_uid,
                                @Field("praise_uid") String praise_uid, @Field("praise_kind") int praise_kind);

    /**
     * owner_uid and reason accompany the post_id, uid, op and act_kind keys that deleteBbsAct also
     * sends.
     */
    @FormUrlEncoded
    @POST("playschool?action=lbbs/bbs_act_add")
    Observable<ResultApi> addBbsAct(@Field("post_id") String post_id, @Field("uid") String uid, @Field("owner_uid") String owner_uid,
                             @Field("op") int op, @Field("reason") String reason, @Field("act_kind") int act_kind);

    /**
     * addr, gps_lng and gps_lat go in the form body here. They are separate from any query
     * parameters of the same names that an interceptor adds to the URL, so the server can receive
     * both.
     */
    @FormUrlEncoded
    @POST("playschool?action=lbbs/bbs_praise_add")
    Observable<ResultApi> addPraise(@Field("support_id") String support_id, @Field("be_praised_uid") String be_praised_uid,
                             @Field("praise_uid") String praise_uid, @Field("praise_kind") int praise_kind,
                             @Field("addr") String addr, @Field("gps_lng") String gps_lng, @Field("gps_lat") String gps_lat);

    /**
     * Sends only names and the MD5 in a form; unlike uploadSliceFile, no file bytes travel in this
     * call.
     */
    @FormUrlEncoded
    @POST("playschool?action=upload/file_upload")
    Observable<UploadChunkFileResult> uploadFile(@Field("app_kind") String app_kind, @Field("uid") String uid,
                                          @Field("file_name") String file_name, @Field("file_md5") String file_md5);

    /**
     * file_size is a long sent as decimal text, so sizes above the int range are not truncated.
     */
    @FormUrlEncoded
    @POST("playschool?action=upload/files_merge")
    Observable<UploadChunkFileResult> mergeFiles(@Field("app_kind") String app_kind, @Field("uid") String uid,
                                          @Field("guid") String guid, @Field("file_suffix") String file_suffix,
                                          @Field("file_size") long file_size, @Field("file_name") String file_name,
                                          @Field("file_md5") String file_md5);

    /**
     * s_id and s_udid are passed explicitly in the form body, independent of any query parameters
     * with the same names.
     */
    @FormUrlEncoded
    @POST("playschool?action=lbbs/del_sub_reply")
    Observable<ResultApi> deleteSubReply(@Field("sub_id") String sub_id, @Field("reply_id") String reply_id, @Field("uid") String uid,
                                  @Field("s_id") String s_id, @Field("s_udid") String s_udid);

    /**
     * flag is an int sent as text. The result type LevelPointsResultApi differs from sharePostWap,
     * which calls post_wap/share_post with fewer fields.
     */
    @FormUrlEncoded
    @POST("playschool?action=c/share_post")
    Observable<LevelPointsResultApi> sharePost(@Field("uid") String uid, @Field("app_kind") String app_kind, @Field("kind_id") String kind_id,
                                        @Field("post_id") String post_id, @Field("post_uid") String post_uid, @Field("flag") int flag);

    /**
     * Twenty-five form fields. Retrofit names each field by its annotation, but Java matches
     * arguments by position, so callers must follow the declared order. The int fields, such as
     * k_status, kind_auth and k_vip, are always sent, while null Strings are dropped.
     */
    @FormUrlEncoded
    @POST("playschool?action=pindao/new_create_huashuo_pd")
    Observable<CreateChannelResult> createChannel(@Field("app_kind") String app_kind,
                                           @Field("uid") String uid,
                                           @Field("name") String name,
                                           @Field("desc") String desc,
                                           @Field("img_id") String img_id,
                                           @Field("k_status") int k_status,
                                           @Field("rates") String rates,
                                           @Field("gps_lng") String gps_lng,
                                           @Field("gps_lat") String gps_lat,
                                           @Field("loc_addr") String loc_addr,
                                           @Field("label_name") String label_name,
                                           @Field("label_color") String label_color,
                                           @Field("kind_auth") int kind_auth,
                                           @Field("refund_time") int refund_time,
                                           @Field("remittance_time") int remittance_time,
                                           @Field("approves") String approves,
                                           @Field("groups") String groups,
                                           @Field("credit_level") String credit_level,
                                           @Field("permit") int permit,
                                           @Field("browse_approves") String browse_approves,
                                           @Field("browse_groups") String browse_groups,
                                           @Field("browse_credit_level") String browse_credit_level,
                                           @Field("browse_permit") int browse_permit,
                                           @Field("link_url") String link_url,
                                           @Field("k_vip") int k_vip);

    /**
     * xlen is a long and is always sent; xid and xkind are Strings and are omitted when null.
     */
    @FormUrlEncoded
    @POST("playschool?action=lbbs/new_reply_plus")
    Observable<ReplyPostResult> newReply(@Field("post_id") String post_id, @Field("content") String content, @Field("uid") String uid,
                                  @Field("xid") String xid, @Field("xkind") String xkind, @Field("xlen") long xlen,
                                  @Field("gps_lng") String gps_lng, @Field("gps_lat") String gps_lat,
                                  @Field("addr") String addr);

    /**
     * Targets a reply_id rather than a post_id and carries the same location trio as newReply.
     */
    @FormUrlEncoded
    @POST("playschool?action=lbbs/post_sub_reply")
    Observable<ReplyCommentResult> replyToReply(@Field("reply_id") String reply_id, @Field("content") String content,
                                         @Field("uid") String uid, @Field("gps_lng") String gps_lng,
                                         @Field("gps_lat") String gps_lat, @Field("addr") String addr);

    /**
     * Sends both user_id and uid; post_num and xlen are primitives and so are always present in
     * the form.
     */
    @FormUrlEncoded
    @POST("playschool?action=lbbs/edit_post_plus")
    Observable<PublicPostResult> editPost(@Field("user_id") String user_id, @Field("uid") String uid,
                                   @Field("subject") String subject, @Field("content") String content,
                                   @Field("post_id") String post_id, @Field("xid") String xid,
                                   @Field("xkind") String xkind, @Field("xlen") long xlen,
                                   @Field("simple") String simple, @Field("pay_value") String pay_value,
                                   @Field("preImgs") String preImgs, @Field("post_num") int post_num);

    /**
     * Takes both img_id and img_ids plus files_info; any of them passed as null is left out of the
     * form.
     */
    @FormUrlEncoded
    @POST("playschool?action=lbbs/new_post_plus")
    Observable<PublicPostResult> newPost(@Field("uid") String uid,
                                  @Field("subject") String subject,
                                  @Field("content") String content,
                                  @Field("kind_id") String kind_id,
                                  @Field("gps_lng") String gps_lng,
                                  @Field("gps_lat") String gps_lat,
                                  @Field("addr") String addr,
                                  @Field("img_id") String img_id,
                                  @Field("xid") String xid,
                                  @Field("xkind") String xkind,
                                  @Field("xlen") long xlen,
                                  @Field("nm_post") String nm_post,
                                  @Field("simple") String simple,
                                  @Field("pay_value") String pay_value,
                                  @Field("img_ids") String img_ids,
                                  @Field("post_num") int post_num,
                                  @Field("files_info") String files_info);

    /**
     * gps_edit is sent as true or false. The address field is named addr here but loc_addr in
     * createChannel, so the two calls do not line up field for field.
     */
    @FormUrlEncoded
    @POST("playschool?action=pindao/edit_huashuo_pd")
    Observable<ResultApi> editChannel(@Field("id") String id,
                               @Field("uid") String uid,
                               @Field("name") String name,
                               @Field("desc") String desc,
                               @Field("img_id") String img_id,
                               @Field("gps_edit") boolean gps_edit,
                               @Field("gps_lng") String gps_lng,
                               @Field("gps_lat") String gps_lat,
                               @Field("addr") String addr,
                               @Field("k_status") int k_status,
                               @Field("rates") String rates,
                               @Field("label_name") String label_name,
                               @Field("label_color") String label_color,
                               @Field("kind_auth") int kind_auth,
                               @Field("refund_time") int refund_time,
                               @Field("remittance_time") int remittance_time,
                               @Field("approves") String approves,
                               @Field("groups") String groups,
                               @Field("credit_level") String credit_level,
                               @Field("permit") int permit,
                               @Field("browse_approves") String browse_approves,
                               @Field("browse_groups") String browse_groups,
                               @Field("browse_credit_level") String browse_credit_level,
                               @Field("browse_permit") int browse_permit,
                               @Field("link_url") String link_url,
                               @Field("k_vip") int k_vip);

    /**
     * need_pm and need_flag are booleans and are always sent. need_imgs, need_whs and need_file
     * are Strings, so they are sent only when non-null.
     */
    @GET("playschool?action=lbbs/post_info2")
    Observable<PostsDetailsApi> getPostDetails(@Query("post_id") String post_id, @Query("uid") String uid,
                                        @Query("need_pm") boolean need_pm, @Query("begin") int begin, @Query("len") int len,
                                        @Query("need_flag") boolean need_flag, @Query("need_imgs") String need_imgs,
                                        @Query("need_whs") String need_whs, @Query("need_file") String need_file,
                                        @Query("post_view") String post_view);

    /**
     * Pages with begin and plen. need_imgs is a boolean here, although getPostDetails takes it as
     * a String.
     */
    @GET("playschool?action=lbbs/bbs_kind_square")
    Observable<PostsCollectionApi> getKindSquarePosts(@Query("app_kind") String app_kind, @Query("need_imgs") boolean need_imgs,
                                               @Query("need_whs") String need_whs, @Query("need_wh") String need_wh,
                                               @Query("req_from") String req_from, @Query("type") int type,
                                               @Query("vip") int vip, @Query("n_value") String n_value,
                                               @Query("begin") int begin, @Query("plen") int plen);

    /**
     * Only kind_id is sent; setKindPostTemplate uses the same kind_id together with a post_id.
     */
    @FormUrlEncoded
    @POST("playschool?action=lbbs/bbs_kind_post_temp")
    Observable<TemplateContentResult> getKindPostTemplate(@Field("kind_id") String kind_id);

    /**
     * Same argument shape as getPostReplys, but under the post_last_replys action.
     */
    @GET("playschool?action=lbbs/post_last_replys")
    Observable<CommonResult<List<ReplyList>>> getLastReplys(@Query("post_id") String post_id, @Query("begin") int begin, @Query("len") int len);

    /**
     * Deletes by reply_id and uid; deleteSubReply additionally requires sub_id.
     */
    @FormUrlEncoded
    @POST("playschool?action=lbbs/del_reply")
    Observable<ResultApi> deleteReply(@Field("reply_id") String reply_id, @Field("uid") String uid);

    /**
     * hot_kind is an int and is always sent alongside hot_id and uid.
     */
    @FormUrlEncoded
    @POST("playschool?action=lbbs/hot_cancel")
    Observable<ResultApi> cancelHot(@Field("hot_id") String hot_id, @Field("uid") String uid, @Field("hot_kind") int hot_kind);

    /**
     * begin and plen page the result; id and app_kind are omitted if null.
     */
    @GET("playschool?action=lbbs/shopping_bbs_post")
    Observable<PostsCollectionApi> getShoppingPosts(@Query("app_kind") String app_kind, @Query("id") String id,
                                             @Query("begin") int begin, @Query("plen") int plen);

    /**
     * Sends app_kind, uid, kind_id and post_id in the form body.
     */
    @FormUrlEncoded
    @POST("playschool?action=lbbs/bbs_kind_post_set_temp")
    Observable<ResultApi> setKindPostTemplate(@Field("app_kind") String app_kind, @Field("uid") String uid,
                                       @Field("kind_id") String kind_id, @Field("post_id") String post_id);

    @FormUrlEncoded
    @POST("playschool?action=sns/get_audio")
    @Streaming
    Observable<ResponseBody> downloadAudio(@Field("id") String id);

    /**
     * Pages the list with begin and plen, keyed by post_id.
     */
    @GET("playschool?action=lbbs/post_pay_list")
    Observable<PayHistory> getPayList(@Query("post_id") String post_id, @Query("begin") int begin, @Query("plen") int plen);

    /**
     * Takes only app_kind and post_id and returns SharePostApi rather than LevelPointsResultApi.
     */
    @FormUrlEncoded
    @POST("playschool?action=post_wap/share_post")
    Observable<SharePostApi> sharePostWap(@Field("app_kind") String app_kind, @Field("post_id") String post_id);

    /**
     * Sends the post_id, uid and type trio that sortTopPost also includes in its form.
     */
    @FormUrlEncoded
    @POST("playschool?action=lbbs/top_post_cancel")
    Observable<ResultApi> cancelTopPost(@Field("post_id") String post_id, @Field("uid") String uid, @Field("type") int type);

    /**
     * Sends both old_kind_id and new_kind_id, along with app_kind.
     */
    @FormUrlEncoded
    @POST("playschool?action=lbbs/post_move")
    Observable<ResultApi> movePost(@Field("post_id") String post_id, @Field("old_kind_id") String old_kind_id,
                            @Field("app_kind") String app_kind, @Field("new_kind_id") String new_kind_id);

    /**
     * id goes into the URL as a query parameter.
     */
    @GET("playschool?action=lbbs/get_bbs_info")
    Observable<EditChannelInfoResult> getChannelInfo(@Query("id") String id);

    /**
     * Paged with begin and plen for the given app_kind.
     */
    @GET("playschool?action=pindao/get_vip_kind_list")
    Observable<SectionNewsApi> getVipChannels(@Query("app_kind") String app_kind, @Query("begin") int begin, @Query("plen") int plen);

    /**
     * Pairs with clearPostFlag, which sends the same three fields to a different action.
     */
    @FormUrlEncoded
    @POST("playschool?action=lbbs/bbs_post_set_flag")
    Observable<ResultApi> setPostFlag(@Field("uid") String uid, @Field("post_id") String post_id, @Field("flag") int flag);

    /**
     * app_kind is the only argument; a null app_kind is omitted from the URL.
     */
    @GET("playschool?action=app/get_app_navigation")
    Observable<AppNavigationApi> getAppNavigation(@Query("app_kind") String app_kind);

    /**
     * Same uid, post_id and flag fields as setPostFlag.
     */
    @FormUrlEncoded
    @POST("playschool?action=lbbs/bbs_post_clear_flag")
    Observable<ResultApi> clearPostFlag(@Field("uid") String uid, @Field("post_id") String post_id, @Field("flag") int flag);
}
