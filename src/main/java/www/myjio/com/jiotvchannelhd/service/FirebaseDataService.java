/*
 * Loads content from Firebase Realtime Database nodes and passes each result to one registered
 * listener. Callers must call setListner before any fetch, because every result goes through
 * getListner(). Each database fetch reads its node once, converts each child snapshot to a model
 * and reports the list asynchronously. Channel categories instead come synchronously from
 * ChannelListModel. Every onCancelled handler is empty, so on a failed read the listener is never
 * called.
 */
package www.myjio.com.jiotvchannelhd.service;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import www.myjio.com.jiotvchannelhd.model.CategoryModel;
import www.myjio.com.jiotvchannelhd.model.ChannelListModel;
import www.myjio.com.jiotvchannelhd.model.MovieModel;
import www.myjio.com.jiotvchannelhd.model.VideoDetailModel;
import www.myjio.com.jiotvchannelhd.model.VideoModel;

public class FirebaseDataService {
    private static String CHANNEL_CATEGORY_NODE = "channel_category";
    private static String VIDEO_NODE = "video_list";
    private static String VIDEO_DETAIL_NODE = "video_list_detail";
    private static String MOVIE_NODE = "movies";
    private static String CATEGORY_NODE = "categories";

    /**
     * Shared by all instances; the node references below are built from it when the class loads.
     */
    private static FirebaseDatabase database = FirebaseDatabase.getInstance();

    /**
     * Public, so code outside this class can reach the detail node; the other references are
     * private.
     */
    public static DatabaseReference videoListDetailRef = database.getReference(VIDEO_DETAIL_NODE);
    private static DatabaseReference categoryRef = database.getReference(CATEGORY_NODE);
    private static DatabaseReference movieRef = database.getReference(MOVIE_NODE);
    private static DatabaseReference channelCategoryRef = database.getReference(CHANNEL_CATEGORY_NODE);
    private static DatabaseReference videoRef = database.getReference(VIDEO_NODE);
    /**
     * Single receiver for every result. A later setListner replaces the earlier one, and a null
     * listener makes any fetch throw when it reports.
     */
    private FirebaseDataServiceListner listner;

    public FirebaseDataServiceListner getListner() {
        return listner;
    }

    public void setListner(FirebaseDataServiceListner listner) {
        this.listner = listner;
    }

    /**
     * Unlike the other fetches, this one reads no database node and calls the listener before
     * returning.
     */
    public void getChannelList() {
        getListner().fetchChannelCategory(ChannelListModel.getChannelCategories());
    }

    public void getVideoList() {
        // A single-value read fires once; later changes to the node trigger no further callbacks.
        videoRef.addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                ArrayList<VideoModel> videoModels = new ArrayList<>();
                // Children are converted in snapshot order; an empty node still reports an empty
                // list.
                for (DataSnapshot objSnapshot : dataSnapshot.getChildren()) {
                    VideoModel videoModel = objSnapshot.getValue(VideoModel.class);
                    videoModels.add(videoModel);
                }
                getListner().fetchVideo(videoModels);
            }

            @Override
            public void onCancelled(DatabaseError databaseError) {

            }
        });
    }

    public void getVideoDetail(String id) {
        // id selects one child of the detail node, and that child's own children are the detail
        // entries.
        videoListDetailRef.child(id).addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                ArrayList<VideoDetailModel> videoDetailModels = new ArrayList<VideoDetailModel>();
                for (DataSnapshot objSnapshot : dataSnapshot.getChildren()) {
                    VideoDetailModel videoDetailModel = objSnapshot.getValue(VideoDetailModel.class);
                    // A null videourl makes getVideoId throw. When no id is found, the full URL is
                    // kept, so videourl may hold an id or a URL.
                    String videoId = getVideoId(videoDetailModel.getVideourl());
                    if (videoId != null) {
                        videoDetailModel.setVideourl(videoId);
                    }
                    videoDetailModels.add(videoDetailModel);
                }
                getListner().fetchVideoDetail(videoDetailModels);
            }

            @Override
            public void onCancelled(DatabaseError databaseError) {

            }
        });
    }

    /**
     * childString selects a subnode of movies; whichever subnode is read, the result goes to
     * fetchMovies.
     */
    public void getEnglishMovies(String childString) {
        movieRef.child(childString).addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                ArrayList<MovieModel> englishModelArrayList = new ArrayList<>();
                for (DataSnapshot objSnapshot : dataSnapshot.getChildren()) {
                    MovieModel englishModel = objSnapshot.getValue(MovieModel.class);
                    englishModelArrayList.add(englishModel);
                }
                getListner().fetchMovies(englishModelArrayList);
            }

            @Override
            public void onCancelled(DatabaseError databaseError) {

            }
        });
    }

    public void getCategory() {
        categoryRef.addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                ArrayList<CategoryModel> categoryModels = new ArrayList<>();
                // Each child becomes one CategoryModel; the list is reported only after all
                // children are converted.
                for (DataSnapshot data : dataSnapshot.getChildren()) {
                    CategoryModel categoryModel = data.getValue(CategoryModel.class);
                    categoryModels.add(categoryModel);
                }
                getListner().fetchCategory(categoryModels);
            }

            @Override
            public void onCancelled(DatabaseError databaseError) {

            }
        });
    }

    /**
     * Extracts the id that follows a watch, videos or embed marker in a URL; returns null when no
     * marker is present.
     */
    private String getVideoId(String fileUrl) {
        String pattern = "(?<=watch\\?v=|/videos/|embed\\/)[^#\\&\\?]*";
        Pattern compiled = Pattern.compile(pattern);
        Matcher matcher = compiled.matcher(fileUrl);
        // Only the first match is used. A marker followed directly by # & or ? matches the empty
        // string, so the method returns "" rather than null.
        if (matcher.find())
            return matcher.group();
        else
            return null;
    }

    /**
     * Each fetch method reports to exactly one callback: getCategory to fetchCategory,
     * getEnglishMovies to fetchMovies, getChannelList to fetchChannelCategory, getVideoList to
     * fetchVideo and getVideoDetail to fetchVideoDetail.
     */
    public interface FirebaseDataServiceListner {
        void fetchCategory(ArrayList<CategoryModel> categoryModels);

        void fetchMovies(ArrayList<MovieModel> movies);

        void fetchChannelCategory(ArrayList<ChannelListModel> channelListModelArrayList);

        void fetchVideo(ArrayList<VideoModel> videoModels);

        void fetchVideoDetail(ArrayList<VideoDetailModel> videoDetailModels);
    }
}
