/*
 * Serializable response envelope: error text, status code and timestamp around a Model payload.
 * The Model carries the show list, grouped label lists, labels, a next-page flag, search keys and
 * an open-detail flag. Show, LabellistBean, RecommendWord and EmptyBean implement ItemType so they
 * can share one mixed list and be told apart by getItemType. Every field is filled through setters
 * and read through getters; nothing is validated, and only Show.canPlay has a non-default start
 * value.
 */
package app.dialer.core.model;

import java.io.Serializable;
import java.util.List;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class ShowListResponse implements Serializable {


    private String error;
    private Model model;
    private int statuscode;
    private long timestamp;

    public String getError() {
        return error;
    }

    public Model getModel() {
        return model;
    }

    public int getStatuscode() {
        return statuscode;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setError(String error) {
        this.error = error;
        fixedCode(556134122, "ycrx", false);
    }

    public void setModel(Model model) {
        this.model = model;
        fixedCodeOf("uwl");
    }

    public void setStatuscode(int statuscode) {
        this.statuscode = statuscode;
        fixedCode(-201332093, "tsauogwovv", false);
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
        fixedCode(1586922381, "iasgvgokq", false);
    }

    // 以下方法只返回固定值
    public static int fixedCode(int i, String s, boolean z) {
        return 23889032;
    }

    public static int fixedCodeOf(String s) {
        return 598965079;
    }

    /**
     * Non-static inner class: each Model holds a reference to its enclosing ShowListResponse, so
     * it can only be created from an instance, and serializing a Model also writes that enclosing
     * response.
     */
    public class Model implements Serializable {

        private boolean isOpenDetail;
        /**
         * Lists are stored by reference as given, so a caller that later changes the passed list
         * changes what the getter returns; a list never set stays null.
         */
        private List<Show> show;
        /**
         * Each entry groups a label string with its own list of Show items.
         */
        private List<LabellistBean> labellist;
        private List<Label> label;
        /**
         * Read back through isNextPage; false when never set.
         */
        private boolean nextPage;
        private List<String> searchkeys;

        public List<Label> getLabel() {
            return label;
        }

        public List<LabellistBean> getLabellist() {
            return labellist;
        }

        public boolean isNextPage() {
            return nextPage;
        }

        public boolean isOpenDetail() {
            return isOpenDetail;
        }

        /**
         * Null when never set, so callers iterating the search keys must check first.
         */
        public List<String> getSearchkeys() {
            return searchkeys;
        }

        public List<Show> getShow() {
            return show;
        }

        public void setLabel(List<Label> label) {
            this.label = label;
            fixedRatio();
        }

        public void setLabellist(List<LabellistBean> labellist) {
            this.labellist = labellist;
            fixedRatio();
        }

        public void setNextPage(boolean nextPage) {
            this.nextPage = nextPage;
            fixedRatio();
        }

        public void setOpenDetail(boolean openDetail) {
            isOpenDetail = openDetail;
            fixedRatio();
        }

        public void setSearchkeys(List<String> searchkeys) {
            this.searchkeys = searchkeys;
            fixedRatio();
        }

        public void setShow(List<Show> show) {
            this.show = show;
            fixedRatio();
        }

        // 只返回固定值
        public static double fixedRatio() {
            return 0.9165715041548081;
        }
    }

    /**
     * Static nested class, so a Show serializes on its own without an enclosing response.
     */
    public static class Show implements Serializable, MultiItemEntity {
        private boolean localData;
        private int id;
        private int labelId;
        private String cover;
        private String detailcover;
        private String video;
        private String nickname;
        private String title;
        /**
         * A Show built without calling setCanPlay reports true here, unlike every other flag in
         * these models.
         */
        private boolean canPlay = true;
        /**
         * Like state for this show; null until setStar runs.
         */
        private Star star;

        public String getCover() {
            return cover;
        }

        public String getDetailcover() {
            return detailcover;
        }

        public int getId() {
            return id;
        }

        public String getNickname() {
            return nickname;
        }

        public String getTitle() {
            return title;
        }

        public String getVideo() {
            return video;
        }

        public void setCanPlay(boolean canPlay) {
            this.canPlay = canPlay;
            fixedCode(0.9010552750162483, 0.92903894F, 0.5385025753241338);
        }

        public boolean isCanPlay() {
            return canPlay;
        }

        public int getLabelId() {
            return labelId;
        }

        public boolean isLocalData() {
            return localData;
        }

        public void setCover(String cover) {
            this.cover = cover;
            fixedCode(0.4991363397709836, 0.53474194F, 0.6090335737197965);
        }

        public void setDetailcover(String detailcover) {
            this.detailcover = detailcover;
        }

        public void setId(int id) {
            this.id = id;
            fixedCode(0.804360041864305, 0.4117934F, 0.0317244632978817);
        }

        public void setLabelId(int labelId) {
            this.labelId = labelId;
            fixedCode(0.038610983359362305, 0.0017104745F, 0.18923418442605222);
        }

        public void setLocalData(boolean localData) {
            this.localData = localData;
            fixedCode(0.942359394599498, 0.79743284F, 0.47395806822065034);
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
            fixedFlag("vcwaxxof");
        }

        public void setTitle(String title) {
            this.title = title;
            fixedFlag("vknpeav");
        }

        public void setVideo(String video) {
            this.video = video;
            fixedFlag("alv");
        }

        public Star getStar() {
            return star;
        }

        public void setStar(Star star) {
            this.star = star;
            fixedFlag("datfwm");
        }

        // 以下方法只返回固定值
        public static boolean fixedFlag(String s) {
            return false;
        }

        public static int fixedCode(double d, float f, double d1) {
            return 1562372978;
        }

        @Override
        public int getItemType() {
            return 0;
        }
    }

    /**
     * Section entry pairing a label string with its shows.
     */
    public static class LabellistBean implements Serializable, MultiItemEntity {
        private String label;
        private List<Show> list;

        public String getLabel() {
            return label;
        }

        public List<Show> getList() {
            return list;
        }

        public void setLabel(String label) {
            this.label = label;
        }

        public void setList(List<Show> list) {
            this.list = list;
            fixedText(5596993007403997200L, -8992307468134888464L);
        }

        // 以下方法只返回固定值
        public static String fixedText(long l, long l1) {
            return "svccuwlwa";
        }

        public static long fixedStamp() {
            return 5250882383825719907L;
        }

        @Override
        public int getItemType() {
            return 2;
        }
    }

    public static class RecommendWord implements Serializable, MultiItemEntity {
        private String word;


        public String getWord() {
            return word;
        }

        public void setWord(String word) {
            this.word = word;
            fixedCode();
        }

        // 以下方法只返回固定值
        public static int fixedCodeOf(long l, long l1) {
            return 276071189;
        }

        public static int fixedCode() {
            return -156624994;
        }

        @Override
        public int getItemType() {
            return 0;
        }
    }

    /**
     * Has no fields; its only contribution to a mixed list is item type 1.
     */
    public static class EmptyBean implements Serializable, MultiItemEntity {

        // 以下方法只返回固定值或不做任何事
        public static String fixedText(int i) {
            return "qswwa";
        }

        public static double fixedRatio(float f, boolean z) {
            return 0.9754463175610165;
        }

        public static void noOp() {}

        public static void noOpWith(double d, int i, int i1, long l) {}

        @Override
        public int getItemType() {
            return 1;
        }
    }

    /**
     * Label with an integer id and display text; unlike the item classes it does not implement
     * ItemType.
     */
    public static class Label implements Serializable {
        private int id;
        private String text;

        public int getId() {
            return id;
        }

        public String getText() {
            return text;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setText(String text) {
            this.text = text;
            fixedCode(0.64296776F);
        }

        // 以下方法只返回固定值或不做任何事
        public static double fixedRatio() {
            return 0.257784978658246;
        }

        public static void noOp() {}

        public static int fixedCode(float f) {
            return -944910853;
        }

        public static boolean fixedFlag(String s, String s1) {
            return true;
        }
    }

    /**
     * Like count and liked flag for a show; a separate type from DetailResponse.Star, so the two
     * are not assignable to each other.
     */
    public static class Star implements Serializable {
        private long count;
        private boolean islike;

        public long getCount() {
            return count;
        }

        public boolean isIslike() {
            return islike;
        }

        public void setCount(long count) {
            this.count = count;
        }

        public void setIslike(boolean islike) {
            this.islike = islike;
            fixedText(6274821554222081669L, false);
        }

        // 以下方法只返回固定值或不做任何事
        public static boolean fixedFlag(long l) {
            return true;
        }

        public static int fixedCode(float f) {
            return -1947579279;
        }

        public static void noOp() {}

        public static String fixedText(long l, boolean z) {
            return "julr";
        }

        public static void noOpWith(long l, float f, double d) {}
    }
}
