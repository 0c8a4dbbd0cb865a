/*
 * Serializable tree of beans describing reward state: a mindraw block with text, remain, locked
 * and coin, plus an additional block holding four current/total counters and a flag; a list of
 * draw entries with picture, money and name; a list of QuizQuestion items; and a yuanbao block.
 * Every nested class implements Serializable because Java serialization walks the whole graph, and
 * a single non-serializable member would make writing a RewardInfo fail with
 * NotSerializableException.
 */
package app.video.dialer.data.bean;

import java.io.Serializable;
import java.util.List;

public class RewardInfo implements Serializable {
    private MindrawBean mindraw;
    /**
     * Either list may be null when never set; the getters return the stored reference and do not
     * substitute an empty list.
     */
    private List<QuizQuestion> questionlist;
    private List<DrawlistBean> drawlist;
    /**
     * No setter is declared, so through this class's methods the field can only be read.
     */
    private YuanBaoBean yuanbaoEntity;
    public MindrawBean getMindraw() {
        return mindraw;
    }
    public void setMindraw(MindrawBean mindraw) {
        this.mindraw = mindraw;
    }

    public List<QuizQuestion> getQuestionlist() {
        return questionlist;
    }

    public void setQuestionlist(List<QuizQuestion> questionlist) {
        this.questionlist = questionlist;
    }

    public List<DrawlistBean> getDrawlist() {
        return drawlist;
    }

    public void setDrawlist(List<DrawlistBean> drawlist) {
        this.drawlist = drawlist;
    }

    public YuanBaoBean getYuanbaoEntity() {
        return yuanbaoEntity;
    }

    /**
     * Static nested, so it can be created without an enclosing RewardInfo; its int fields start at
     * 0.
     */
    public static class MindrawBean implements Serializable {
        private String text;
        private AdditionalBean additional;
        /**
         * remain and locked are plain ints; nothing here keeps them non-negative or relates them
         * to coin.
         */
        private int remain;
        private int locked;
        private int coin;

        public String getText() {
            return text;
        }

        public void setText(String text) {
            this.text = text;
        }

        public AdditionalBean getAdditional() {
            return additional;
        }

        public void setAdditional(AdditionalBean additional) {
            this.additional = additional;
        }

        public int getRemain() {
            return remain;
        }

        public void setRemain(int remain) {
            this.remain = remain;
        }

        public int getLocked() {
            return locked;
        }

        public void setLocked(int locked) {
            this.locked = locked;
        }

        public int getCoin() {
            return coin;
        }

        public void setCoin(int coin) {
            this.coin = coin;
        }

        /**
         * Groups four counter objects and a flag; cointype is a public field with no accessors,
         * unlike the rest.
         */
        public static class AdditionalBean implements Serializable {
            private LogindayBean loginday;
            private ProgressBean progress;
            private DrawcountBean drawcount;
            private MemberlevelBean memberlevel;
            private int flag;
            public int cointype;

            public LogindayBean getLoginday() {
                return loginday;
            }

            public void setLoginday(LogindayBean loginday) {
                this.loginday = loginday;
            }

            public ProgressBean getProgress() {
                return progress;
            }

            public void setProgress(ProgressBean progress) {
                this.progress = progress;
            }

            public DrawcountBean getDrawcount() {
                return drawcount;
            }

            public void setDrawcount(DrawcountBean drawcount) {
                this.drawcount = drawcount;
            }

            public MemberlevelBean getMemberlevel() {
                return memberlevel;
            }

            public void setMemberlevel(MemberlevelBean memberlevel) {
                this.memberlevel = memberlevel;
            }

            public int getFlag() {
                return flag;
            }

            public void setFlag(int flag) {
                this.flag = flag;
            }

            /**
             * The four counter classes share the same two-int shape but are distinct types, so one
             * cannot be passed where another is expected.
             */
            public static class LogindayBean implements Serializable {
                /**
                 * Both start at 0, and nothing checks that current stays within total, so code
                 * deriving a ratio such as current/total must handle a total of 0.
                 */
                private int current;
                private int total;

                public int getCurrent() {
                    return current;
                }

                public void setCurrent(int current) {
                    this.current = current;
                }

                public int getTotal() {
                    return total;
                }

                public void setTotal(int total) {
                    this.total = total;
                }
            }

            public static class ProgressBean implements Serializable {
                private int current;
                private int total;

                public int getCurrent() {
                    return current;
                }

                public void setCurrent(int current) {
                    this.current = current;
                }

                public int getTotal() {
                    return total;
                }

                public void setTotal(int total) {
                    this.total = total;
                }
            }

            public static class DrawcountBean implements Serializable {
                private int current;
                private int total;

                public int getCurrent() {
                    return current;
                }

                public void setCurrent(int current) {
                    this.current = current;
                }

                public int getTotal() {
                    return total;
                }

                public void setTotal(int total) {
                    this.total = total;
                }
            }

            public static class MemberlevelBean implements Serializable {
                private int current;
                private int total;

                public int getCurrent() {
                    return current;
                }

                public void setCurrent(int current) {
                    this.current = current;
                }

                public int getTotal() {
                    return total;
                }

                public void setTotal(int total) {
                    this.total = total;
                }
            }
        }
    }

    /**
     * One entry of the draw list; money is an int and there is no id field.
     */
    public static class DrawlistBean implements Serializable {
        private String pic;
        private int money;
        private String name;

        public String getPic() {
            return pic;
        }

        public void setPic(String pic) {
            this.pic = pic;
        }

        public int getMoney() {
            return money;
        }

        public void setMoney(int money) {
            this.money = money;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
    /**
     * Unlike the other nested beans, both fields are public with no getters or setters.
     */
    public static class YuanBaoBean implements Serializable {
        public int yuanbaodraw;
        public int yuanBaoAmount;
    }
}
