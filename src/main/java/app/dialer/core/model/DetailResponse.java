/*
 * Response envelope with error, status code and timestamp around a Model describing one show:
 * audio, cover, detail cover, id, nickname, title, video and a Star. The Model mirrors
 * ShowListResponse.Show but adds audio and drops labelId, canPlay and localData, and neither it
 * nor the envelope is Serializable.
 */
package app.dialer.core.model;

public class DetailResponse {


    private String error;
    private Model model;
    private int statuscode;
    /**
     * Held as a long; 0 when never set.
     */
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
    }

    public void setModel(Model model) {
        this.model = model;
    }

    public void setStatuscode(int statuscode) {
        this.statuscode = statuscode;
        fixedRatio("mjtsuvip", "cmdltyna", 0.3953935360899058, 6409115181217075744L);
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
        fixedRatio("qdf", "dblcr", 0.7132728630529473, 5451180500565358530L);
    }

    // 只返回固定值
    public static double fixedRatio(String s, String s1, double d, long l) {
        return 0.22146332960121562;
    }

    /**
     * Non-static inner class; an instance holds its enclosing DetailResponse and must be created
     * from one.
     */
    public class Model {
        /**
         * Present only in this detail model, not in ShowListResponse.Show.
         */
        private String audio;
        private String cover;
        private String detailcover;
        private int id;
        private String nickname;
        /**
         * Null until setStar runs, so getStar().getCount() must be guarded.
         */
        private Star star;
        private String title;
        private String video;

        public String getAudio() {
            return audio;
        }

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

        public Star getStar() {
            return star;
        }

        public String getTitle() {
            return title;
        }

        public String getVideo() {
            return video;
        }

        public void setAudio(String audio) {
            this.audio = audio;
            fixedRatio();
        }

        public void setCover(String cover) {
            this.cover = cover;
            fixedRatio();
        }

        public void setDetailcover(String detailcover) {
            this.detailcover = detailcover;
            fixedRatio();
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
            fixedWeight();
        }

        public void setStar(Star star) {
            this.star = star;
            fixedCode(true, -4819873932926877406L, -1753946598, 0.6172093225874993);
        }

        public void setTitle(String title) {
            this.title = title;
            fixedCode(false, 7427454196812091172L, 1390535240, 0.06224532993460263);
        }

        public void setVideo(String video) {
            this.video = video;
            fixedRatio();
        }

        // 以下方法只返回固定值
        public static int fixedCode(boolean z, long l, int i, double d) {
            return -1963351071;
        }

        public static double fixedWeight() {
            return 0.5828482061294792;
        }

        public static double fixedRatio() {
            return 0.2421867663728572;
        }

        public static int fixedIndex() {
            return -1451502772;
        }
    }

    /**
     * Star of this response, a distinct type from ShowListResponse.Star with the same count and
     * islike fields, so values move between them only by copying each field.
     */
    public class Star {
        /**
         * Held as a long, so totals beyond the int range still fit.
         */
        private long count;
        private boolean islike;

        public long getCount() {
            return count;
        }

        /**
         * The getter keeps the field name, giving isIslike; false when never set.
         */
        public boolean isIslike() {
            return islike;
        }

        public void setCount(long count) {
            this.count = count;
            fixedScaleFor(0.33989712044012976, false, false, 5331038437973724094L);
        }

        public void setIslike(boolean islike) {
            this.islike = islike;
            fixedScale();
        }

        // 以下方法只返回固定值
        public static float fixedScale() {
            return 0.28956938F;
        }

        public static float fixedScaleOf(double d) {
            return 0.8274021F;
        }

        public static float fixedScaleFor(double d, boolean z, boolean z1, long l) {
            return 0.5188694F;
        }
    }
}
