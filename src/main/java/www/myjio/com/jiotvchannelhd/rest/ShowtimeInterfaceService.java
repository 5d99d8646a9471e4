/*
 * Declares the Retrofit HTTP GET calls for programme data: category listings, channel lists by
 * genre, a channel's schedule, the now/next list and one now/next entry. Each method returns an
 * unexecuted Call that the caller must run. Paths are relative to the Retrofit base URL, and each
 * parameter becomes a query-string value.
 */
package www.myjio.com.jiotvchannelhd.rest;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

import www.myjio.com.jiotvchannelhd.model.CategoryListModel;
import www.myjio.com.jiotvchannelhd.model.ChannelDetailModel;
import www.myjio.com.jiotvchannelhd.model.NowNextDetail;
import www.myjio.com.jiotvchannelhd.model.NowNextModel;
import www.myjio.com.jiotvchannelhd.model.ScheduleResponse;

public interface ShowtimeInterfaceService {
    @GET("programs_in_category")
    Call<List<CategoryListModel>> getCategoryList(@Query("categoryid") String categoryId, @Query("startdate") String startDate, @Query("enddate") String enddate);

    @GET("channellist")
    Call<ChannelDetailModel> getChannel(@Query("genre") String genre);

    @GET("channellist/detail")
    Call<ScheduleResponse> getProgrammeSchedule(@Query("channelname") String channelname,@Query("startdate") String startDate, @Query("enddate") String end_date);

    @GET("nownext")
    Call<List<NowNextModel>> getNowNext();

    /**
     * Channel id, programme id and start date together pick one programme occurrence.
     */
    @GET("nownext/detail")
    Call<NowNextDetail> getNowDetail(@Query("channelid") String channelid, @Query("programid") String programid, @Query("startdate") String startDate);
}
