package com.calraria.baselibrary.entity.respond;

/**
 * Holds the home screen's function icons, which are built locally rather than loaded.
 */
public class RespHomeData {

    /**
     * Setters return this so an icon can be built in one chain, e.g.
     * new FunIcon().setRes(R.drawable.x).setFunText("...").
     */
    public static class FunIcon {

        /**
         * Drawable resource id; 0 until set.
         */
        private int res;

        private String funText;

        public int getRes() {
            return res;
        }

        public FunIcon setRes(int res) {
            this.res = res;
            return this;
        }

        public String getFunText() {
            return funText;
        }

        public FunIcon setFunText(String funText) {
            this.funText = funText;
            return this;
        }
    }
}
